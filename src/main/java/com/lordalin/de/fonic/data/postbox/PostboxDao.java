/*
 * Room DAO for stored postbox documents, keyed by user msisdn: insert or replace, list a user's
 * documents newest first, find one by msisdn, document id and tariff name, and delete by entity,
 * by document or all rows for a user.
 */
package com.lordalin.de.fonic.data.postbox;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import static com.lordalin.de.fonic.data.postbox.PostEntityKt.DB_COLUMN_DOCUMENT_ID;
import static com.lordalin.de.fonic.data.postbox.PostEntityKt.POST_TABLE_NAME;

@Dao
public interface PostboxDao {
   /**
    * REPLACE overwrites an existing row whose key conflicts instead of failing the insert.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   void insert(PostEntity entity);

   @Query("SELECT * FROM " + POST_TABLE_NAME + " WHERE msisdn = :msisdn ORDER BY creation_date DESC")
   List<PostEntity> getAllForUser(String msisdn);

   /**
    * Returns null when no row matches; if several rows match, only one is returned.
    */
   @Query("SELECT * FROM " + POST_TABLE_NAME + " WHERE msisdn = :msisdn AND " + DB_COLUMN_DOCUMENT_ID + " = :documentId AND tariff_name = :tariffName")
   PostEntity find(String msisdn, String documentId, String tariffName);

   @Query("DELETE FROM " + POST_TABLE_NAME + " WHERE msisdn = :msisdn AND " + DB_COLUMN_DOCUMENT_ID + " = :documentId")
   void delete(String msisdn, String documentId);

   @Query("DELETE FROM " + POST_TABLE_NAME + " WHERE msisdn = :msisdn")
   void deleteAllByUserId(String msisdn);

   @Delete
   void delete(PostEntity entity);
}
