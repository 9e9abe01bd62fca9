/*
 * Builds a reusable row that inflates a title text view and a value text view into this
 * LinearLayout, and lets the owner set the title, read or write the value, and highlight it. Each
 * of the four constructors stores the context (and the attributes where given) before calling
 * init, because init inflates with that stored context. Clicks on the inner root, the title or the
 * value all go to one listener, which setListener can replace at any time.
 */
package com.evsanor.tabletapp.base.component;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsanor.tabletapp.R;

public class TableCustomInputComponent extends LinearLayout {

    private Context context;
    private AttributeSet attrs;

    private TextView textViewTitle;
    private TextView editText;

    /**
     * May be null. Each click handler checks it at click time, so clicks before setListener, or
     * after it is set to null, do nothing.
     */
    private View.OnClickListener listener;

    public TableCustomInputComponent(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TableCustomInputComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public TableCustomInputComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public TableCustomInputComponent(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    private void init() {
        // Passing this as the parent makes the inflated views children of this layout, so the
        // findViewById calls below search inside them.
        LayoutInflater.from(context).inflate(R.layout.table_custom_input_component, this);

        textViewTitle = findViewById(R.id.table_custom_input_component_title);
        editText = findViewById(R.id.table_custom_input_component_editText);

        LinearLayout root = findViewById(R.id.table_custom_input_component_root);

        // The field is read when the click happens, not captured here, so a later setListener
        // takes effect on all three views.
        root.setOnClickListener(v -> {
            if(listener != null) {
                listener.onClick(v);
            }
        });

        textViewTitle.setOnClickListener(v -> {
            if(listener != null) {
                listener.onClick(v);
            }
        });

        editText.setOnClickListener(v -> {
            if(listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Only the value view is recolored. False always sets white, not whatever background the view
     * had before.
     */
    public void changeBackground(boolean selected) {
        if(selected) {
            editText.setBackgroundColor(getResources().getColor(R.color.listItemSelected));
        } else {
            editText.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.textViewTitle.setText(title);
    }

    public void setInput(String input) {
        this.editText.setText(input);
    }

    public String getInputText() {
        return this.editText.getText().toString();
    }

    public TextView getEditText() {
        return editText;
    }
}
