/*
 * Binds the JiGuang login layout to typed view references. inflate builds the tree from
 * R.layout.activity_ji_guang_login and hands its root to bind. bind looks up each required child
 * by id in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * names it. The loading area gets its own nested binding rather than a plain view.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ansen.shape.AnsenImageView;
import com.ansen.shape.AnsenTextView;
import com.vellevik.lib_base.databinding.DialogCustomLoadingBinding;
import com.norvovia.R;

public final class ActivityJiGuangLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox cbPolicy;

    @NonNull
    public final AnsenImageView ivLogo;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same object as
     * rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Nested binding built in bind from the view found at R.id.loadingView.
     */
    @NonNull
    public final DialogCustomLoadingBinding loadingView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final AnsenTextView tvLogin;

    @NonNull
    public final AnsenTextView tvOtherLogin;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPolicy;

    public ActivityJiGuangLoginBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CheckBox cbPolicy, @NonNull AnsenImageView ivLogo,
            @NonNull ConstraintLayout contentLayout, @NonNull DialogCustomLoadingBinding loadingView,
            @NonNull TextView tvDesc, @NonNull AnsenTextView tvLogin,
            @NonNull AnsenTextView tvOtherLogin, @NonNull TextView tvPhone,
            @NonNull TextView tvPolicy) {
        this.rootLayout = rootLayout;
        this.cbPolicy = cbPolicy;
        this.ivLogo = ivLogo;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.tvDesc = tvDesc;
        this.tvLogin = tvLogin;
        this.tvOtherLogin = tvOtherLogin;
        this.tvPhone = tvPhone;
        this.tvPolicy = tvPolicy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityJiGuangLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJiGuangLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added by hand
        // below, and parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_ji_guang_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJiGuangLoginBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        // A break out of this labelled block skips the return and falls through to the throw
        // below.
        missingId:
        {
            id = R.id.cbPolicy;
            CheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
            if (cbPolicy == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AnsenImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // The root itself is cast here, not found by id; a layout whose root is not a
            // ConstraintLayout fails with ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.loadingView;
            View loadingView2 = ViewBindings.findChildViewById(rootView, id);
            if (loadingView2 == null) {
                break missingId;
            }
            // The view found above becomes the root of the nested binding stored in loadingView.
            DialogCustomLoadingBinding loadingView = DialogCustomLoadingBinding.bind(loadingView2);

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            AnsenTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvOtherLogin;
            AnsenTextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLogin == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPolicy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; rootView is passed both as rootLayout
            // and as contentLayout.
            return new ActivityJiGuangLoginBinding((ConstraintLayout) rootView, cbPolicy, ivLogo,
                    contentLayout, loadingView, tvDesc, tvLogin, tvOtherLogin, tvPhone, tvPolicy);
        }
        // getResourceName gives the package:type/entry form, for example com.norvovia:id/tvLogin.
        String missingId = rootView.getResources().getResourceName(id);
        // If tvDesc is absent after cbPolicy, ivLogo and loadingView were found, id still holds
        // R.id.tvDesc here, so the message names tvDesc even when later views are also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
