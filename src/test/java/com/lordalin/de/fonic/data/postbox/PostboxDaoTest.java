package com.lordalin.de.fonic.data.postbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.lordalin.de.fonic.data.database.Database;

import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PostboxDaoTest {

    private final Database database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database.class)
            .allowMainThreadQueries()
            .build();
    private final PostboxDao dao = database.postboxDao();

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void documentIsStoredFoundAndDeleted() {
        DateTime created = new DateTime(2024, 3, 5, 10, 30);
        dao.insert(new PostEntity(0, created, "doc-1", "01761234567", "Smart S", new byte[]{1, 2, 3}));
        dao.insert(new PostEntity(0, created, "doc-2", "01769999999", "Smart S", new byte[]{4}));

        PostEntity found = dao.find("01761234567", "doc-1", "Smart S");
        assertEquals(created, found.getCreationDate());
        assertArrayEquals(new byte[]{1, 2, 3}, found.getPdf());
        assertEquals(Collections.singletonList(found), dao.getAllForUser("01761234567"));

        dao.delete("01761234567", "doc-1");
        assertNull(dao.find("01761234567", "doc-1", "Smart S"));
        assertEquals(1, dao.getAllForUser("01769999999").size());
    }
}
