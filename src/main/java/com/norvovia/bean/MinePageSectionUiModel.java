/*
 * Page section model that Compose treats as immutable, identified by a non-null id.
 */
package com.norvovia.bean;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;

@Immutable
public interface MinePageSectionUiModel {

    @NotNull
    String getId();
}
