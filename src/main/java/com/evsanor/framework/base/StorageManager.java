/*
 * Stores primitives, strings and Gson-serialized objects in one private SharedPreferences file
 * named IFrameWorkData, looking the file up again on each call. Every put uses commit, so it
 * blocks until the value is written. Objects are keyed by their class's simple name. putObject
 * takes the key from the runtime class, so getObject and dropObject must be given that exact
 * class, and two classes with the same simple name share one entry.
 */
package com.evsanor.framework.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

public class StorageManager {
    private Context context;
    private Gson gson;
    public StorageManager(@NonNull Context context, @NonNull Gson gson)
    {
        this.context=context;
        this.gson=gson;
    }

    public void putBoolean(String key,boolean value) {
        SharedPreferences.Editor sharedPreferencesEditor=getSharedPrefences().edit();
        sharedPreferencesEditor.putBoolean(key,value);
        sharedPreferencesEditor.commit();
    }
    public boolean getBoolean(String key) {
        // A missing key reads as false here, as 0 for the numeric getters and as an empty string
        // for getString.
        return getSharedPrefences().getBoolean(key,false);
    }
    public void putFloat(String key,float value) {
        SharedPreferences.Editor sharedPreferencesEditor=getSharedPrefences().edit();
        sharedPreferencesEditor.putFloat(key,value);
        sharedPreferencesEditor.commit();
    }
    public float getFloat(String key) {
        return getSharedPrefences().getFloat(key,0f);
    }
    public void putInt(String key,int value) {
        SharedPreferences.Editor sharedPreferencesEditor=getSharedPrefences().edit();
        sharedPreferencesEditor.putInt(key,value);
        sharedPreferencesEditor.commit();
    }
    public int getInt(String key) {
        return getSharedPrefences().getInt(key,0);
    }
    public void putLong(String key,long value) {
        SharedPreferences.Editor sharedPreferencesEditor=getSharedPrefences().edit();
        sharedPreferencesEditor.putLong(key,value);
        sharedPreferencesEditor.commit();
    }
    public long getLong(String key) {
        return getSharedPrefences().getLong(key,0);
    }
    public void putString(String key,String value) {
        SharedPreferences.Editor sharedPreferencesEditor=getSharedPrefences().edit();
        sharedPreferencesEditor.putString(key,value);
        sharedPreferencesEditor.commit();
    }
    public String getString(String key) {
        return getSharedPrefences().getString(key,"");
    }
    public void putObject(Object value)
    {
        // A null value writes nothing and leaves any earlier entry in place.
        if(value==null) return;
        putString(value.getClass().getSimpleName(),gson.toJson(value));
    }
    public void dropObject(Class<?> cls)
    {
        // Stores an empty string instead of removing the key; getObject treats that as absent and
        // returns null.
        putString(cls.getSimpleName(),"");
    }
    public Object getObject(Class<?> cls)
    {
        String json=getString(cls.getSimpleName());
        Object ret=null;
        // A missing or empty entry returns null without calling Gson. JSON that Gson cannot parse
        // is printed and also yields null.
        if(json!=null && !json.equalsIgnoreCase(""))
        {
            try
            {
                ret=gson.fromJson(json,cls);

            }catch (Exception ex)
            {
                ex.printStackTrace();
                ret=null;
            }
        }
        return ret;

    }


    private SharedPreferences getSharedPrefences()
    {
        return  context.getSharedPreferences("IFrameWorkData",Context.MODE_PRIVATE);
    }
}
