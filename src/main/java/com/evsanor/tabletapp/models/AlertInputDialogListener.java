/*
 * Single-method callback taking one String, so a lambda can implement it.
 */
package com.evsanor.tabletapp.models;

public interface AlertInputDialogListener {
  void enteredInput(String string);
}
