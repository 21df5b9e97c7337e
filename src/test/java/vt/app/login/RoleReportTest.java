/*
 * gshangdbaoxxs with a role JSON sends the role to the server's role log under the user's id and
 * stores it as the game role. It also replaces the float ball window with a new one.
 */
package vt.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stub.phone.Phone;
import stub.server.SdkServer;
import vt.app.comm.utils.account.UserInfoOperateUtil;
import vt.app.login.view.FloatView;

@RunWith(RobolectricTestRunner.class)
public class RoleReportTest {

    /**
     * The page's fields serverid, servername, roleid, rolename and rolelv reach the server log as
     * server_id, server_name, role_id, role_name and role_level; tag is not in the entry.
     * FloatPanelTest reuses this role.
     */
    static final String ROLE = "{\"tag\":3,\"serverid\":\"s1\",\"servername\":\"Server 1\",\"roleid\":\"r9\","
            + "\"rolename\":\"Hero\",\"rolelv\":\"12\"}";

    @Test
    public void theRoleGoesToTheServerLogAndTheBallIsShownAgain() {
        Phone phone = new Phone();
        phone.start();
        phone.page("denggdslu");
        phone.tap("ky_img_quick_login");
        phone.page("floatGBalldsStatus", "1");
        FloatView before = FloatBallTest.ball(phone);

        phone.page("gshangdbaoxxs", ROLE);

        List<Map<String, String>> logs = Phone.server().roleLogs;
        assertEquals(SdkServer.map("user_id", UserInfoOperateUtil.getLoginUserInfo().getUser_id(), "server_id", "s1",
                "server_name", "Server 1", "role_id", "r9", "role_name", "Hero", "role_level", "12"), logs.get(logs.size() - 1));
        assertEquals("r9", UserInfoOperateUtil.getGameRoleInfo().getRoleid());
        assertNotNull(FloatBallTest.ball(phone));
        // A ball is on screen, but not the window seen before, so the report removed the old ball
        // and added a new one.
        assertFalse(phone.windows().contains(before));
    }
}
