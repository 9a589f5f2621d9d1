/*
 * Binds the shopping note layout, a RelativeLayout root, to seven required views. inflate builds
 * the tree from R.layout.activity_shopping_note and hands the root to bind. bind finds
 * btnAddFirst, btnBack, fabAdd, layoutEmpty, rvNotes, toolbar and tvTitle in that order. It
 * returns a binding when all are present and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvovia.R;

public final class ActivityShoppingNoteBinding implements ViewBinding {
    /**
     * Same object as the view handed to bind; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button btnAddFirst;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final RecyclerView rvNotes;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * No checks here; only bind verifies that each reference was found.
     */
    public ActivityShoppingNoteBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Button btnAddFirst, @NonNull ImageView btnBack,
            @NonNull FloatingActionButton fabAdd, @NonNull LinearLayout layoutEmpty,
            @NonNull RecyclerView rvNotes, @NonNull RelativeLayout toolbar,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnAddFirst = btnAddFirst;
        this.btnBack = btnBack;
        this.fabAdd = fabAdd;
        this.layoutEmpty = layoutEmpty;
        this.rvNotes = rvNotes;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityShoppingNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself rather than the
        // parent, so bind receives that root.
        View root = inflater.inflate(R.layout.activity_shopping_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the RelativeLayout root; a view of another type passes the lookups but
     * fails the cast at the return.
     */
    @NonNull
    public static ActivityShoppingNoteBinding bind(@NonNull View rootView) {
        // Holds the most recent id searched, read after a break to build the message.
        int id;
        missingId:
        {
            id = R.id.btnAddFirst;
            Button btnAddFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFirst == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // If rvNotes is missing, the four earlier views were found and id holds R.id.rvNotes,
            // so toolbar and tvTitle are never searched.
            id = R.id.rvNotes;
            RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
            if (rvNotes == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when none of the seven lookups broke out of the labelled block.
            return new ActivityShoppingNoteBinding((RelativeLayout) rootView, btnAddFirst, btnBack,
                    fabAdd, layoutEmpty, rvNotes, toolbar, tvTitle);
        }
        // The message carries the package:type/entry resource name, for example
        // com.norvovia:id/rvNotes.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown after the labelled block; the successful path returns inside the block and never
        // gets here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
