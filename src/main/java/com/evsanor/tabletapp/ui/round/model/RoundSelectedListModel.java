/*
 * Declares an empty type with no fields or methods.
 */
package com.evsanor.tabletapp.ui.round.model;

public class RoundSelectedListModel {
}
