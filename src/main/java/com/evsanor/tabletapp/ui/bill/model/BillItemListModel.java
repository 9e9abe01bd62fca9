/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.evsanor.tabletapp.ui.bill.model;

public class BillItemListModel {
}
