/*
 * Tracks logins by pairing a shared set of valid tokens with a token stored in the caller's HTTP
 * session; a session counts as logged in only while its stored token is still in the set. User,
 * permission and role lookups all go through getLoginUser, so they throw IllegalStateException
 * when no login is active.
 */
package io.github.garlara.guavatool.spring.auth;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import jakarta.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 基于会话的鉴权逻辑
 */
@Component
public class SimpleAuthLogic implements AuthLogic {
    /**
     * Synchronized because one set serves every session that uses this component.
     */
    private final Set<AuthToken> tokens = Collections.synchronizedSet(new HashSet<>());

    @Autowired
    private AuthHandler authHandler;

    @Autowired
    private HttpSession session;

    @Override
    public void login(AuthToken token) {
        tokens.add(token);
        session.setAttribute("authToken", token);
    }

    @Override
    public void logout() {
        logout(getLoginToken());
    }

    @Override
    public void logout(AuthToken token) {
        // Only the set entry is removed; the session attribute remains, but getLoginToken then
        // yields null for it.
        tokens.remove(token);
    }

    @Override
    public boolean isLogin() {
        return getLoginToken() != null;
    }

    @Override
    public void checkLogin() {
        if (!isLogin()) throw new IllegalStateException("not logged in");
    }

    @Override
    public AuthToken getLoginToken() {
        Object token = session.getAttribute("authToken");
        return tokens.contains(token) ? (AuthToken) token : null;
    }

    @Override
    public AuthUser getLoginUser() {
        checkLogin();
        return authHandler.getUser(getLoginToken());
    }

    @Override
    public boolean hasPermission(String permission) {
        return getPermissions().contains(permission);
    }

    @Override
    public Set<String> getPermissions() {
        // Set.copyOf throws on a null collection or a null element from the handler.
        return Set.copyOf(authHandler.getPermissions(getLoginUser()));
    }

    @Override
    public boolean hasRole(String role) {
        return getRoles().contains(role);
    }

    @Override
    public Set<String> getRoles() {
        return Set.copyOf(authHandler.getRoles(getLoginUser()));
    }

}
