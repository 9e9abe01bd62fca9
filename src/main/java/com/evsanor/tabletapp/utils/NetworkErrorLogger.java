/*
 * Reports a throwable to Crashlytics and ignores null input. The throwable is printed, then its
 * message, localized message and full stack trace are logged as one entry. For a Retrofit
 * HttpException that has an error body, the body text is also logged, recorded as a non-fatal
 * exception and printed.
 */
package com.evsanor.tabletapp.utils;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import retrofit2.HttpException;

public class NetworkErrorLogger {

    public static void sendErrorLogsToCrashlytics(Throwable t){
        if(t == null){
            return;
        }
        t.printStackTrace();

        try {
            String message = t.getMessage();
            String localizedMessage = t.getLocalizedMessage();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            String stackTrace = sw.toString();
            Crashlytics.log(message + " \n"
                    + localizedMessage + " \n"
                    + stackTrace);
        } catch (Exception e) {
            // A failure while building or sending the log is only printed, so the HTTP body step
            // below still runs.
            e.printStackTrace();
        }

        if(t instanceof HttpException){
            // We had non-2xx http error
            if(((HttpException) t).response() != null && ((HttpException) t).response().errorBody() != null){
                try {
                    // Reading the body with string() can throw IOException, which is printed and
                    // not rethrown.
                    String response = ((HttpException) t).response().errorBody().string();
                    Crashlytics.log(response);
                    Crashlytics.logException(new Exception(response));
                    System.out.println(response);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
