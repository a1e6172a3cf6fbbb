/*
 * Checks, under Robolectric's simulated Android runtime, how WdLabel builds its icon and text
 * children from attributes and how its setters replace them. Each test builds a label and reads
 * its iconView and textView fields directly.
 */
package com.alvario.bohio.widgets;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WdLabelTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The text may be a resource reference or a literal string, so one helper covers both resolved
     * and plain text.
     */
    private AttributeSet attrs(String text) {
        return Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, text)
                .addAttribute(android.R.attr.icon, "@android:drawable/ic_delete")
                .build();
    }

    private int iconId(WdLabel label) {
        // Compares source resource ids, since separately loaded drawables can't be compared by
        // equality.
        return shadowOf(label.iconView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void layoutAttributesApply() {
        WdLabel label = new WdLabel(context, attrs("@android:string/cancel"));
        assertEquals(2, label.getChildCount());
        assertSame(label.iconView, label.getChildAt(0));
        assertEquals(context.getString(android.R.string.cancel), label.textView.getText());
        assertEquals(android.R.drawable.ic_delete, iconId(label));
        assertEquals("Hello", new WdLabel(context, attrs("Hello")).textView.getText());
    }

    @Test
    public void maskBitTwoIgnoresAttributes() {
        // With 2 as the third argument, the given attributes leave text empty and no drawable set.
        WdLabel label = new WdLabel(context, attrs("Hello"), 2);
        assertEquals("", label.textView.getText());
        assertNull(label.iconView.getDrawable());
    }

    @Test
    public void setTextAndSetIconReplaceShown() {
        // A null attribute set is accepted, so only the setters supply content.
        WdLabel label = new WdLabel(context, null);
        label.setText("Bye");
        label.setIcon(android.R.drawable.ic_input_add);
        assertEquals("Bye", label.textView.getText());
        assertEquals(android.R.drawable.ic_input_add, iconId(label));
    }
}
