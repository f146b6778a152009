/*
 * Holds the session, meaning the logged-in member and the login token, in one process-wide
 * instance backed by MMKV's default store, so both survive restarts. getUser lazily reads the
 * member's Gson JSON from the store into a cached field. saveUser and saveToken write both the
 * field and the store. saveToken completes a login and then tells every listener; logout clears
 * the session and tells them NOT_LOGIN. Listeners are a de-duplicated list plus one separately set
 * listener, merged afresh on each notification.
 */
package account.login;

import com.belvevex.calligraphy.business.account.bean.User;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The session: the logged-in member and the token, kept in MMKV across restarts. Login and logout
 * are told to every LoginListener.
 */
public class AccountManager {

    /**
     * Store keys: the member is kept as JSON, while the token and the installation id are kept as
     * plain strings.
     */
    public static final String KEY_USER = "account.user";
    public static final String KEY_TOKEN = "account.token";
    public static final String KEY_UUID = "account.uuid";

    private static final AccountManager INSTANCE = new AccountManager();

    private final Gson gson = new Gson();
    private final List<LoginListener> listeners = new ArrayList<>();
    /**
     * Kept apart from the list; listeners() puts it first when notifying, and skips it there if it
     * was also added to the list.
     */
    private LoginListener loginListener;
    private User user;
    /**
     * In-memory token, null in a new process until saveToken or refreshToken runs; getStoredToken
     * reads the store instead.
     */
    private String token;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    private MMKV store() {
        return MMKV.defaultMMKV();
    }

    public boolean isLoggedIn() {
        // Needs a member (cached or stored) and a stored token; the in-memory token is not
        // consulted.
        return getUser() != null && getStoredToken() != null;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public User getUser() {
        // While nothing is stored, every call reads the store again, because the field stays null.
        if (user == null) {
            String json = store().getString(KEY_USER, null);
            if (json != null) user = gson.fromJson(json, User.class);
        }
        return user;
    }

    public User getCurrentUser() {
        return getUser();
    }

    public User getUserInfo() {
        return getUser();
    }

    public long getUserId() {
        User current = getUser();
        // 0 stands for "no member" here.
        return current == null ? 0L : current.getId();
    }

    public int getUserRole() {
        User current = getUser();
        return current == null ? 0 : current.getRole();
    }

    /** A random id of this installation, made once. */
    public String getUuid() {
        String uuid = store().getString(KEY_UUID, null);
        // Created on first use and never removed, since clearLogin leaves KEY_UUID, so the id
        // survives logout.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            store().putString(KEY_UUID, uuid);
        }
        return uuid;
    }

    public void saveUser(User user) {
        this.user = user;
        store().putString(KEY_USER, gson.toJson(user));
    }

    /** Completes a login: the token of the member with that id; the listeners hear of it. */
    public void saveToken(long id, String token) {
        this.token = token;
        store().putString(KEY_TOKEN, token);
        User current = getUser();
        // If no member is stored or its id differs, it is replaced by a bare User holding only the
        // id: stored id 5 with saveToken(7, t) gives a User with id 7, so getUserId matches the
        // token.
        if (current == null || current.getId() != id) {
            current = new User();
            current.setId(id);
            saveUser(current);
        }
        // Each listener hears success and then FULL_LOGIN; iterating a copy lets a listener add or
        // remove listeners meanwhile.
        for (LoginListener listener : listeners()) {
            listener.onLoginSuccess(current);
            listener.onLoginStateChanged(LoginState.FULL_LOGIN);
        }
    }

    public void setAccount(long id, String token) {
        saveToken(id, token);
    }

    public String getStoredToken() {
        return store().getString(KEY_TOKEN, null);
    }

    /** Takes the stored token again, as the session last saved it. */
    public void refreshToken() {
        token = getStoredToken();
    }

    public String getToken() {
        return token;
    }

    /** Forgets the member and the token. */
    public void clearLogin() {
        user = null;
        token = null;
        store().removeValueForKey(KEY_USER);
        store().removeValueForKey(KEY_TOKEN);
    }

    public void logout() {
        clearLogin();
        for (LoginListener listener : listeners()) {
            listener.onLoginStateChanged(LoginState.NOT_LOGIN);
        }
    }

    public void setLoginListener(LoginListener listener) {
        loginListener = listener;
    }

    public void addLoginListener(LoginListener listener) {
        // Duplicates are ignored, so a listener registered through several of the alias methods is
        // still told once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void addListener(LoginListener listener) {
        addLoginListener(listener);
    }

    public void registerListener(LoginListener listener) {
        addLoginListener(listener);
    }

    public void removeLoginListener(LoginListener listener) {
        listeners.remove(listener);
    }

    private List<LoginListener> listeners() {
        // A fresh copy on every call.
        List<LoginListener> all = new ArrayList<>(listeners);
        if (loginListener != null && !all.contains(loginListener)) all.add(0, loginListener);
        return all;
    }
}
