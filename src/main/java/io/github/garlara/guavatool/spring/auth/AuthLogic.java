/*
 * Declares the login-session operations: logging in and out with an AuthToken, reading the current
 * login, and checking its roles and permissions.
 */
package io.github.garlara.guavatool.spring.auth;

import java.util.Set;

/**
 * 鉴权逻辑处理
 */
public interface AuthLogic {

    void login(AuthToken token);

    void logout();

    void logout(AuthToken token);

    boolean isLogin();

    void checkLogin();

    AuthToken getLoginToken();

    AuthUser getLoginUser();

    boolean hasPermission(String permission);

    Set<String> getPermissions();

    boolean hasRole(String role);

    Set<String> getRoles();

}
