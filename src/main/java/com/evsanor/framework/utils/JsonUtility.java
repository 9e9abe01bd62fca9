package com.evsanor.framework.utils;

import android.content.Intent;

import com.google.gson.Gson;

public class JsonUtility {

    /**
     * Puts the object into the intent as JSON, keyed by its simple class name.
     */
    public static void addObjectToIntent(Intent intent, Object object) {
        intent.putExtra(object.getClass().getSimpleName(), new Gson().toJson(object));
    }
}
