package com.lordalin.de.fonic.data.postbox;

import java.util.List;

/**
 * Every query is scoped by msisdn, so one user never reads or deletes another user's documents.
 */
public interface PostboxDao {
   void insert(PostEntity entity);

   List<PostEntity> getAllForUser(String msisdn);

   /**
    * Returns null when no row matches all three values.
    */
   PostEntity find(String msisdn, String documentId, String tariffName);

   /**
    * Removes every row of that user with the document id, whatever the tariff name.
    */
   void delete(String msisdn, String documentId);

   void deleteAllByUserId(String msisdn);

   void delete(PostEntity entity);
}
