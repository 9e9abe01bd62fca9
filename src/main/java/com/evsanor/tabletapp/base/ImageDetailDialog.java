/*
 * A dialog that shows a titled image with a close control. The constructor only stores the title
 * and drawable. onCreate runs when the dialog is first shown, and there it inflates the layout and
 * puts both values into its views.
 */
package com.evsanor.tabletapp.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsanor.tabletapp.R;

public class ImageDetailDialog extends Dialog {

    private TextView textViewTitle;
    private ImageView imageView;
    private String title;
    private Drawable drawable;

    public ImageDetailDialog(@NonNull Context context, String title, Drawable drawable) {
        super(context);
        // The title feature must be turned off before content is set, so this call sits here,
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.title = title;
        this.drawable = drawable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_dialog);

        textViewTitle = findViewById(R.id.image_detail_dialog_title);
        imageView = findViewById(R.id.image_detail_dialog_imageView);

        textViewTitle.setText(title);
        imageView.setImageDrawable(drawable);

        findViewById(R.id.image_detail_dialog_close).setOnClickListener(v -> dismiss());
    }
}
