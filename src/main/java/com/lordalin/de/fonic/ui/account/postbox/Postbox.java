package com.lordalin.de.fonic.ui.account.postbox;

import com.lordalin.de.fonic.data.postbox.PostEntity;

import g3.m_2;

import java.util.ArrayList;

/**
 * Holds the entities of the postbox
 */
public final class Postbox {
    /**
     * The caller's list is kept as given, not copied, so outside changes are visible through
     * getEntities.
     */
    private final ArrayList<PostEntity> entities;

    public Postbox(ArrayList<PostEntity> entities) {
        m_2.e(entities, "entities");
        this.entities = entities;
    }

    public final ArrayList<PostEntity> getEntities() {
        return entities;
    }
}
