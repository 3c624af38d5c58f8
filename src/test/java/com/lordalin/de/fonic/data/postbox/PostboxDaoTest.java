/*
 * Checks that the postbox table keeps documents apart by login number. Two rows share a document
 * id and a tariff name but differ in number, and the count, find and delete calls, all keyed by
 * number, must each touch only their own row. Each test gets a fresh in-memory Room database,
 * which the teardown closes.
 */
package com.lordalin.de.fonic.data.postbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.lordalin.de.fonic.data.database.Database;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The postbox keeps each login's documents apart (AccountTabTest covers store, list and swipe-delete). */
@RunWith(RobolectricTestRunner.class)
public class PostboxDaoTest {

    /**
     * Main-thread queries are allowed because the test calls the DAO directly on its own thread;
     * without this, Room refuses the calls.
     */
    private final Database database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database.class)
            .allowMainThreadQueries()
            .build();
    private final PostboxDao dao = database.postboxDao();

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void documentsAreKeptApartPerUser() {
        DateTime created = new DateTime(2024, 3, 5, 10, 30);
        dao.insert(new PostEntity(0, created, "doc-1", "01761234567", "Smart S", new byte[]{1, 2, 3}));
        dao.insert(new PostEntity(0, created, "doc-1", "01769999999", "Smart S", new byte[]{4}));
        // Only one of the two rows belongs to this number, so the count is 1 even though both rows
        // carry the same document id.
        assertEquals(1, dao.getAllForUser("01761234567").size());

        // deleting one user's document leaves the other user's document with the same id
        dao.delete("01761234567", "doc-1");
        assertNull(dao.find("01761234567", "doc-1", "Smart S"));
        assertArrayEquals(new byte[]{4}, dao.find("01769999999", "doc-1", "Smart S").getPdf());
    }
}
