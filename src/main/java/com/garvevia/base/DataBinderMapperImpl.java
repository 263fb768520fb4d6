/*
 * Creates data-binding objects for this module's eight layouts. A static table turns each layout
 * resource id into a local index from 1 to 8. getDataBinder looks that index up, checks that the
 * root view carries the expected tag of the form layout/<name>_0, and builds the matching binding
 * class. Layouts missing from the table yield null. collectDependencies names two further mappers,
 * and tag strings and BR ids are resolved through the LayoutIdLookup and BrLookup tables.
 */
package com.garvevia.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvevia.base.databinding.ActivityAccountSettingBindingImpl;
import com.garvevia.base.databinding.ActivityFeedbackBindingImpl;
import com.garvevia.base.databinding.ActivityLoginDefaultBindingImpl;
import com.garvevia.base.databinding.ActivityPrivacyListBindingImpl;
import com.garvevia.base.databinding.ActivityWebBindingImpl;
import com.garvevia.base.databinding.DialogChannelConfigBindingImpl;
import com.garvevia.base.databinding.DialogLoginAgreementBindingImpl;
import com.garvevia.base.databinding.ItemSampleBindingImpl;

import java.util.ArrayList;
import java.util.List;

import mapper.BrLookup;
import mapper.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id. SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not handled here and the indices start at 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(R.layout.activity_account_setting, 1);
        layoutIds.put(R.layout.activity_feedback, 2);
        layoutIds.put(R.layout.activity_login_default, 3);
        layoutIds.put(R.layout.activity_privacy_list, 4);
        layoutIds.put(R.layout.activity_web, 5);
        layoutIds.put(R.layout.dialog_channel_config, 6);
        layoutIds.put(R.layout.dialog_login_agreement, 7);
        layoutIds.put(R.layout.item_sample, 8);

    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for the two mappers added below; each call builds new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gives 0, skips the switch and ends in the null return below.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Every known layout needs a tag on its root view. A null tag fails with
            // RuntimeException before the index is switched on.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Example: a view from activity_account_setting maps to index 1 and must carry
                    // the tag layout/activity_account_setting_0 to get an
                    // ActivityAccountSettingBindingImpl. Any other tag throws
                    // IllegalArgumentException naming the layout and the tag received.
                    if ("layout/activity_account_setting_0".equals(tag)) {
                        return new ActivityAccountSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_login_default_0".equals(tag)) {
                        return new ActivityLoginDefaultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_default is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_privacy_list_0".equals(tag)) {
                        return new ActivityPrivacyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_list is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/dialog_channel_config_0".equals(tag)) {
                        return new DialogChannelConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_channel_config is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/dialog_login_agreement_0".equals(tag)) {
                        return new DialogLoginAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_sample_0".equals(tag)) {
                        return new ItemSampleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sample is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below is
        // always present.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. A known layout whose first view has no tag
            // throws, and every other case falls through to null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without touching the lookup map.
        if (tag == null) {
            return 0;
        }
        // A missing key also gives 0.
        final Integer tmpVal = LayoutIdLookup.keys.get(tag);
        // The null check guards the unboxing, since unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns whatever name BrLookup.keys holds for the given BR id.
        return BrLookup.keys.get(localId);
    }
}
