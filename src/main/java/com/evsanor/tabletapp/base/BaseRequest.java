/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.evsanor.tabletapp.base;

public class BaseRequest {
}
