/*
 * Checks a login round trip against the real SimpleAuthLogic with a mocked AuthHandler: checkLogin
 * fails before login, the admin role is found after it, and the session is logged out once the
 * token is removed.
 */
package io.github.garlara.guavatool.spring.auth;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.bean.override.mockito.MockitoBean;

@SpringBootTest
class SimpleAuthLogicTest {

    @SpringBootApplication
    static class App {
    }

    @MockitoBean
    AuthHandler authHandler;

    @Autowired
    AuthLogic authLogic;

    @Test
    void loginChecksRolesAndLogsOut() {
        AuthToken token = mock(AuthToken.class);
        // any() also matches the null user returned by the unstubbed getUser mock.
        when(authHandler.getRoles(any())).thenReturn(List.of("admin"));
        assertThrows(IllegalStateException.class, authLogic::checkLogin);
        authLogic.login(token);
        assertTrue(authLogic.hasRole("admin"));
        authLogic.logout(token);
        // Passes even though the session still holds the token, because the token has left the
        // set.
        assertFalse(authLogic.isLogin());
    }
}
