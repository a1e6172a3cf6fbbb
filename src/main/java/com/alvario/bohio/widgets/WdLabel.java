/*
 * Inflates wd_label into this LinearLayout, then fills its icon and text from the XML attributes
 * named "text" and "icon"; setIcon and setText later overwrite either one.
 */
package com.alvario.bohio.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvario.tui.R;

import kotlin.jvm.internal.Intrinsics;

public final class WdLabel extends LinearLayout {
    public final ImageView iconView;
    public final TextView textView;

    public WdLabel(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The mask 4 has the 2 bit clear (4 & 2 == 0), so XML inflation keeps its attributes.
        this(context, attrs, 4);
    }

    public WdLabel(@NonNull Context context,
                   @Nullable AttributeSet attrs,
                   int defaultMask) {
        // Bit 2 of defaultMask means the attributes are not used
        super(context, (defaultMask & 2) != 0 ? null : attrs, 0);
        // Clearing attrs here as well makes the attribute loop below skip, matching what super
        // received.
        if ((defaultMask & 2) != 0) {
            attrs = null;
        }
        // Children must be attached before findViewById, or both views would be null.
        LayoutInflater.from(context).inflate(R.layout.wd_label, this, true);

        iconView = findViewById(R.id.icon_image);
        textView = findViewById(R.id.icon_text);

        if (attrs != null) {
            int attributeCount = attrs.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                String name = attrs.getAttributeName(i);
                if (Intrinsics.areEqual(name, "text")) {
                    // A resource reference wins; the literal string is used only when this lookup
                    // returns 0.
                    int resourceId = attrs.getAttributeResourceValue(i, 0);
                    if (resourceId != 0) {
                        textView.setText(context.getString(resourceId));

                    } else {
                        textView.setText(attrs.getAttributeValue(i));
                    }
                } else if (Intrinsics.areEqual(name, "icon")) {
                    int resourceId = attrs.getAttributeResourceValue(i, 0);
                    // A literal icon value yields 0 and is ignored, leaving the icon unchanged.
                    if (resourceId != 0) {
                        iconView.setImageResource(resourceId);
                    }
                }
            }
        }
    }

    public final void setIcon(@DrawableRes int src) {
        iconView.setImageResource(src);
    }

    public final void setText(@NonNull String text) {
        textView.setText(text);
    }
}
