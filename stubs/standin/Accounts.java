package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import rallevel.AccountDto;

/**
 * The accounts: registered, logged in and saved by the client, kept in memory. The flags that
 * pass a check (ban lifted, Steam exception, supporter, premium, licences) stay as they are unless
 * a test sets them on the stored account.
 */
public class Accounts {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    /** The accounts by id. */
    public final Map<Long, AccountDto> byId = new ConcurrentHashMap<>();

    public String registrieren2(String username, String email, String passwort, String steamid) {
        if (find(email) != null) {
            return "email";
        }
        if (usernameVergeben(username)) {
            return "username";
        }
        AccountDto account = new AccountDto();
        account.setId(NEXT_ID.getAndIncrement());
        account.setUsername(username);
        account.setEmail(email);
        account.setPasswort(hash(passwort));
        account.setRegistrationsZeit(System.currentTimeMillis());
        byId.put(account.getId(), account);
        return "1";
    }

    public boolean usernameVergeben(String username) {
        return byId.values().stream().anyMatch(a -> a.getUsername().equalsIgnoreCase(username));
    }

    public boolean emailVergeben(String email) {
        return find(email) != null;
    }

    /** A wrong e-mail or password answers with the code "1" in the e-mail field, as the client reads it. */
    public AccountDto login(String email, String passwort, String steamid, List<String> bisherigeGeraete) {
        AccountDto account = find(email);
        if (account == null || !Arrays.equals(account.getPasswort(), hash(passwort))) {
            AccountDto fehler = new AccountDto();
            fehler.setEmail("1");
            return fehler;
        }
        account.setGeraeteId(UUID.randomUUID().toString());
        return account;
    }

    public AccountDto autoLogin(long id, String geraeteId, String steamid) {
        AccountDto account = byId.get(id);
        return account != null && geraeteId.equals(account.getGeraeteId()) ? account : null;
    }

    public void aenderungenSpeichernAccount(AccountDto account) {
        byId.put(account.getId(), account);
    }

    /**
     * The heartbeat: 1 while the device is the one the account last logged in on, 0 once the
     * account is logged in on another device, 2 for a banned account.
     */
    public byte onlineZeichen2(long betriebid, String geraeteID, short fahrgaeste, float verspaetung) {
        AccountDto account = byId.values().stream().filter(a -> geraeteID.equals(a.getGeraeteId())).findFirst().orElse(null);
        if (account == null) {
            return 0;
        }
        return account.isGesperrt() ? (byte) 2 : (byte) 1;
    }

    public AccountDto find(String email) {
        return byId.values().stream().filter(a -> a.getEmail().equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    static byte[] hash(String passwort) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(passwort.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
