package com.mc.cpyr.rgp.model.repo.impl;

import static org.junit.Assert.assertEquals;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.cache.dao.UserDao;
import app.network.api3.ApiService;
import app.reward.model.MessageRecord;
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import resource.Resource;

@RunWith(RobolectricTestRunner.class)
public class GroupChatImplTest {

    @Test
    public void markingAGroupReadReportsItsResult() throws Exception {
        // a store whose query gives one record of the group, and whose update takes it
        UserDao dao = (UserDao) Proxy.newProxyInstance(UserDao.class.getClassLoader(), new Class<?>[]{UserDao.class},
                (proxy, method, args) -> method.getName().equals("queryByType")
                        ? Collections.singletonList(new MessageRecord()) : method.getName().equals("delete") ? 1 : null);
        AppDataBase database = new AppDataBase() {
            @Override public UserDao getDao() { return dao; }
            @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return null; }
            @Override protected InvalidationTracker createInvalidationTracker() { return null; }
            @Override public void clearAllTables() { }
        };
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> null);
        GroupChatImpl store = new GroupChatImpl(api, database);

        List<Resource<Boolean>> results = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList(store.observeFlag("100"), results, cont));
        assertEquals("a collector of the marking got no result", 1, results.size());
        assertEquals(Boolean.TRUE, results.get(0).getData());
    }
}
