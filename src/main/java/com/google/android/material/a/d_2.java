/*
 * Animates the alpha of a ViewGroup's children through one shared Property. On set, the value is
 * stored in a view tag and applied to every child present at that moment; get reads the tag back.
 */
package com.google.android.material.a;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

public class d_2 extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> a = new d_2("childrenAlpha");

    private d_2(String name) {
        super(Float.class, name);
    }

    public Float a(ViewGroup viewGroup) {
        // Before any set the tag is absent, so get reports fully opaque 1.0.
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        }
        return Float.valueOf(1.0f);
    }

    public void a(ViewGroup viewGroup, Float f) {
        float floatValue = f.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Children added after this call do not receive the stored alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        return a(viewGroup);
    }

    @Override
    public void set(ViewGroup viewGroup, Float f) {
        a(viewGroup, f);
    }
}
