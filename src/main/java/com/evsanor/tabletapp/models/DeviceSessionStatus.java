/*
 * Three states in declaration order: NONE, SETTINGS_ENTERED, DEVICE_HAS_ACTIVE_TABLE, with
 * ordinals 0 to 2.
 */
package com.evsanor.tabletapp.models;

public enum DeviceSessionStatus {
    NONE,
    SETTINGS_ENTERED,
    DEVICE_HAS_ACTIVE_TABLE
}
