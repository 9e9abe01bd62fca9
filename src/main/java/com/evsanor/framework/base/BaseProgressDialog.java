/*
 * Shows a loading dialog with no title, a transparent background, an animated image loaded by
 * Glide and an optional message. The message can be set before or after the view exists.
 * setLoadingMessage stores it and, if the text view is already inflated, shows it at once;
 * otherwise onCreateView applies the stored value when it inflates the layout.
 */
package com.evsanor.framework.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsanor.framework.R;
import com.bumptech.glide.Glide;

public class BaseProgressDialog extends DialogFragment {
    public static final String TAG = "BaseProgressDialog";
    private String loadingMessage;
    private TextView loadingTextView;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The user cannot close the dialog with back or an outside touch, so it stays until code
        // dismisses it, as StopProgress does.
        setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparant_full)));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.loading_fragment,null);
        loadingTextView = rootView.findViewById(R.id.loading_fragment_message);
        ImageView imageView = rootView.findViewById(R.id.image);
        Glide.with(this).load(R.raw.loader1)
                .into(imageView);
        // The message view keeps its layout's default visibility unless a non-empty message was
        // stored before inflation.
        if(loadingTextView != null && !TextUtils.isEmpty(loadingMessage)) {
            loadingTextView.setText(loadingMessage);
            loadingTextView.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    public void setLoadingMessage(String loadingMessage) {
        // A null or empty message is ignored, so an earlier message stays in place and a hidden
        // text view stays hidden.
        if(TextUtils.isEmpty(loadingMessage)) return;
        this.loadingMessage = loadingMessage;
        if(loadingTextView != null && !TextUtils.isEmpty(loadingMessage)) {
            loadingTextView.setText(loadingMessage);
            loadingTextView.setVisibility(View.VISIBLE);

        }
    }
}
