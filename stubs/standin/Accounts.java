package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import rallevel.AccountDto;

/**
 * The accounts: registered, logged in and saved by the client, kept in memory with their answers
 * to the privacy policy and the terms and the new passwords a reset sends. The flags that
 * pass a check (ban lifted, Steam exception, supporter, premium, licences) stay as they are unless
 * a test sets them on the stored account.
 */
public class Accounts {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    /** The accounts by id. */
    public final Map<Long, AccountDto> byId = new ConcurrentHashMap<>();

    /** The ids of the accounts that accepted the privacy policy. */
    public final Set<Long> datenschutzAkzeptiert = ConcurrentHashMap.newKeySet();

    /** The answer to the terms by account id: 1 accepted, -1 rejected. */
    public final Map<Long, Byte> agb = new ConcurrentHashMap<>();

    /** The new passwords sent out by e-mail, by address: what the mail would carry. */
    public final Map<String, String> gesendetePasswoerter = new ConcurrentHashMap<>();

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
        account.setFahrerakte(new rallevel.Fahrerakte());
        byId.put(account.getId(), account);
        return "1";
    }

    public boolean usernameVergeben(String username) {
        return byId.values().stream().anyMatch(a -> a.getUsername().equalsIgnoreCase(username));
    }

    public boolean emailVergeben(String email) {
        return find(email) != null;
    }

    /**
     * A wrong e-mail or password answers with the code "1" in the e-mail field, as the client reads it.
     * A device of this account among the previous ones (pairs of account id and device id) is kept.
     */
    public AccountDto login(String email, String passwort, String steamid, List<String> bisherigeGeraete) {
        AccountDto account = find(email);
        if (account == null || !Arrays.equals(account.getPasswort(), hash(passwort))) {
            AccountDto fehler = new AccountDto();
            fehler.setEmail("1");
            return fehler;
        }
        String geraet = UUID.randomUUID().toString();
        for (int i = 0; bisherigeGeraete != null && i + 1 < bisherigeGeraete.size(); i += 2) {
            if (bisherigeGeraete.get(i).equals(String.valueOf(account.getId()))) {
                geraet = bisherigeGeraete.get(i + 1);
            }
        }
        account.setGeraeteId(geraet);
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
        AccountDto account = byDevice(geraeteID);
        if (account == null) {
            return 0;
        }
        return account.isGesperrt() ? (byte) 2 : (byte) 1;
    }

    public boolean datenschutzerklaerungAkzeptiert(String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        return account != null && datenschutzAkzeptiert.contains(account.getId());
    }

    public void akzeptiereDatenschutzerklaerung(String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        if (account != null) {
            datenschutzAkzeptiert.add(account.getId());
        }
    }

    /** 1 accepted, -1 rejected, 0 not answered yet. */
    public byte agbAkzeptiert(String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        return account == null ? 0 : agb.getOrDefault(account.getId(), (byte) 0);
    }

    public void akzeptiereAgb(String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        if (account != null) {
            agb.put(account.getId(), (byte) 1);
        }
    }

    public void agbAblehnen(String geraeteID) {
        AccountDto account = byDevice(geraeteID);
        if (account != null) {
            agb.put(account.getId(), (byte) -1);
        }
    }

    /** Sets a new password and sends it: 1 sent, 0 for an address no account has. */
    public byte passwortZuruecksetzen(String email) {
        AccountDto account = find(email);
        if (account == null) {
            return 0;
        }
        String neu = UUID.randomUUID().toString().substring(0, 12);
        account.setPasswort(hash(neu));
        gesendetePasswoerter.put(email, neu);
        return 1;
    }

    public AccountDto find(String email) {
        return byId.values().stream().filter(a -> a.getEmail().equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    AccountDto byDevice(String geraeteID) {
        return byId.values().stream().filter(a -> geraeteID.equals(a.getGeraeteId())).findFirst().orElse(null);
    }

    static byte[] hash(String passwort) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(passwort.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
