/*
 * Two menu layout choices, GRID and LIST; getEntries hands out one immutable list built once from
 * values() when the class loads.
 */
package com.norvovia.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MineMenuLayout {
    GRID,
    LIST;

    @NotNull
    public static EnumEntries<MineMenuLayout> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<MineMenuLayout> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
