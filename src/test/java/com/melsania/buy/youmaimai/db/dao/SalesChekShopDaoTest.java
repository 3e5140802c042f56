package com.melsania.buy.youmaimai.db.dao;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.info.TransitSessionList;
import com.melsania.buy.youmaimai.db.model.DaoContacts;
import com.melsania.buy.youmaimai.db.model.DaoCustomerInfo;
import com.melsania.buy.youmaimai.db.model.DaoSupplierInfo;
import com.melsania.buy.youmaimai.db.model.SalesChekShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.melsania.buy.youmaimai.TestSupport.storeStrings;
import static org.junit.Assert.assertEquals;

/** The goods picked for an order, kept in SQLite through the app's greenDAO session. */
@RunWith(RobolectricTestRunner.class)
public class SalesChekShopDaoTest {

    @Test
    public void aPickIsStoredOncePerUserClientAndGoodsAndLogOutClearsTheUser() {
        SalesChekShopDao.insert(new SalesChekShop(null, "u1", "g1", "c1", "{\"n\":1}"));
        SalesChekShopDao.insert(new SalesChekShop(null, "u1", "g1", "c1", "{\"n\":2}"));
        SalesChekShopDao.insert(new SalesChekShop(null, "u1", "g2", "c1", "{\"n\":5}"));
        SalesChekShopDao.insert(new SalesChekShop(null, "u2", "g1", "c1", "{\"n\":7}"));

        assertEquals(2, SalesChekShopDao.queryListById("u1", "c1").size());
        assertEquals("{\"n\":2}", SalesChekShopDao.IsListByIdretdata("u1", "c1", "g1").getShopjson());

        SalesChekShopDao.deleteforUser("u1");
        assertEquals(0, SalesChekShopDao.queryListById("u1", "c1").size());
        assertEquals(1, SalesChekShopDao.queryAll().size());
    }

    @Test
    public void flagsOfAMemberNotYetStoredLeaveTheStoredGroupsAlone() {
        DaoGroupMemberInfo group = new DaoGroupMemberInfo(1L);
        group.setGroup_type("企业内部群");
        group.setIm_id("g-im-1");
        group.setLogin_user_id("p1");
        GroupDao.insert(group);

        DaoGroupPersonInfo member = new DaoGroupPersonInfo(1L);
        member.setGroup_id("101");
        member.setPerson_id("p-bob");
        member.setIs_administrator("1");
        GroupDao.updateChildrenData_person(member);

        assertEquals(1, GroupDao.queryAll().size());
    }

    @Test
    public void storingAMemberAgainKeepsItsNewDetails() {
        for (String name : new String[]{"Bob", "鲍勃"}) {
            DaoGroupPersonInfo member = new DaoGroupPersonInfo(GroupPersonDao.IsListByMID());
            member.setId("m1");
            member.setPerson_id("p-bob");
            member.setPerson_name(name);
            GroupPersonDao.insert(member);
        }
        MyApplication.getDaoInstant().clear();

        assertEquals(1, GroupPersonDao.getcount());
        assertEquals("鲍勃", GroupPersonDao.IsListByIdretdata("p-bob").getPerson_name());
    }

    @Test
    public void aSupplierSurplusIsStoredForTheAccount() {
        storeStrings("account", "u1");
        DaoSupplierInfo supplier = new DaoSupplierInfo(1L);
        supplier.setUser_id("u1");
        supplier.setClick_type_id("1");
        supplier.setSupplier_id("s1");
        supplier.setPhone("13800000000");
        supplier.setBid("b1");
        SupplierDao.update(supplier);

        SupplierDao.updateSurplus("b1", "s1", "1", "12.50");
        MyApplication.getDaoInstant().clear();
        assertEquals("12.50", MyApplication.getDaoInstant().getDaoSupplierInfoDao().load(1L).getNow_surplus());
    }

    @Test
    public void forwardingAgainToTheSamePersonUpdatesTheRecentTarget() {
        for (String name : new String[]{"Bob", "鲍勃"}) {
            TransitSessionList target = new TransitSessionList(TransitSessionDao.IsListByMID());
            target.setLogin_user_id("p1");
            target.setSession_type("buddy");
            target.setImperson_id("im-bob");
            target.setName(name);
            TransitSessionDao.insert(target);
        }
        MyApplication.getDaoInstant().clear();

        List<TransitSessionList> recent = TransitSessionDao.select("p1");
        assertEquals(1, recent.size());
        assertEquals("鲍勃", recent.get(0).getName());
    }

    @Test
    public void deletingTheLastMessageOfAChatNotInTheListKeepsTheOtherChats() {
        DaoSessionList bob = new DaoSessionList(1L);
        bob.setSession_type("buddy");
        bob.setImperson_id("im-bob");
        bob.setLogin_user_id("p1");
        MyApplication.getDaoInstant().getDaoSessionListDao().insert(bob);

        DaoSessionInfo carol = new DaoSessionInfo();
        carol.setSession_type("buddy");
        carol.setImperson_id("im-carol");
        carol.setLogin_user_id("p1");
        SessionListDao.updateLastMessage(carol);

        assertEquals(1, MyApplication.getDaoInstant().getDaoSessionListDao().count());
    }

    @Test
    public void insertingAContactKeepsTheContactsOfOtherAccountsAndTypes() {
        storeStrings("account", "u1");
        String[][] rows = {{"u1", "1"}, {"u2", "1"}, {"u1", "2"}};
        for (String[] row : rows) {
            ContactsDao.update(new DaoContacts(ContactsDao.IsListByMID(), false, "138", "A", "", "", "", "", "", "", "", row[1], row[0], false));
        }
        ContactsDao.insert(new DaoContacts(ContactsDao.IsListByMID(), false, "139", "B", "", "", "", "", "", "", "", "1", "u1", false), "1");

        assertEquals(3, ContactsDao.getcount());
        assertEquals(1, ContactsDao.select("1").size());
    }

    @Test
    public void insertingACustomerKeepsTheCustomersOfOtherAccountsAndClickTypes() {
        storeStrings("account", "u1");
        String[][] rows = {{"u1", "1"}, {"u2", "1"}, {"u1", "2"}, {"u1", "1"}};
        for (int i = 0; i < rows.length; i++) {
            DaoCustomerInfo customer = new DaoCustomerInfo();
            customer.setUser_id(rows[i][0]);
            customer.setClick_type_id(rows[i][1]);
            customer.setCustomer_id("c" + i);
            customer.setPhone("");
            customer.setSid("");
            customer.setBid("");
            if (i < 3) CustomerInfoDao.update(customer); else CustomerInfoDao.insert(customer, "1");
        }

        assertEquals(3, CustomerInfoDao.getcount());
    }
}
