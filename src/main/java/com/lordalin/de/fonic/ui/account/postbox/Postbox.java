/*
 * Holds the postbox's list of PostEntity items. The constructor rejects null, and getEntities
 * returns the same list object that was passed in, so changes from either side are visible to the
 * other.
 */
package com.lordalin.de.fonic.ui.account.postbox;

import com.lordalin.de.fonic.data.postbox.PostEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Holds the entities of the postbox
 */
public final class Postbox {
    private final ArrayList<PostEntity> entities;

    public Postbox(ArrayList<PostEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        this.entities = entities;
    }

    public final ArrayList<PostEntity> getEntities() {
        return entities;
    }
}
