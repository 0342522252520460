/*
 * Defines byte codes for rights and checks whether the session's chief company holds one. hasRight
 * loads the company from the active BBS on first use and caches it in SessionState, choosing the
 * lookup by game mode. It then grants the right when the company's list contains ALL_RIGHTS or the
 * requested code.
 */
package system;

import java.util.List;

public class Rights {
    /**
     * Wildcard: a rights list that contains -1 grants every code, including codes not declared
     * here.
     */
    public static final byte ALL_RIGHTS = -1;
    public static final byte RIGHT_1 = 1;
    public static final byte RIGHT_2 = 2;
    public static final byte RIGHT_3 = 3;
    public static final byte RIGHT_4 = 4;
    public static final byte RIGHT_5 = 5;
    public static final byte RIGHT_6 = 6;
    public static final byte RIGHT_7 = 7;
    public static final byte RIGHT_8 = 8;
    public static final byte RIGHT_9 = 9;
    public static final byte RIGHT_10 = 10;
    public static final byte RIGHT_11 = 11;
    public static final byte RIGHT_12 = 12;
    public static final byte RIGHT_13 = 13;
    public static final byte RIGHT_14 = 14;
    public static final byte RIGHT_15 = 15;
    public static final byte RIGHT_16 = 16;
    public static final byte RIGHT_17 = 17;
    public static final byte RIGHT_18 = 18;
    public static final byte RIGHT_20 = 20;
    public static final byte RIGHT_21 = 21;
    public static final byte RIGHT_22 = 22;
    public static final byte RIGHT_23 = 23;
    public static final byte RIGHT_24 = 24;
    public static final byte RIGHT_25 = 25;
    public static final byte RIGHT_26 = 26;
    public static final byte RIGHT_27 = 27;
    public static final byte RIGHT_28 = 28;
    public static final byte RIGHT_29 = 29;
    public static final byte RIGHT_30 = 30;
    public static final byte RIGHT_31 = 31;
    public static final byte RIGHT_32 = 32;
    public static final byte RIGHT_33 = 33;
    public static final byte RIGHT_34 = 34;
    public static final byte RIGHT_35 = 35;
    public static final byte RIGHT_36 = 36;
    public static final byte RIGHT_37 = 37;
    public static final byte RIGHT_40 = 40;
    public static final byte RIGHT_41 = 41;
    public static final byte RIGHT_45 = 45;
    public static final byte RIGHT_46 = 46;
    public static final byte RIGHT_47 = 47;
    public static final byte RIGHT_50 = 50;
    public static final byte RIGHT_51 = 51;
    public static final byte RIGHT_52 = 52;
    public static final byte RIGHT_55 = 55;
    public static final byte RIGHT_60 = 60;
    public static final byte RIGHT_61 = 61;
    public static final byte RIGHT_62 = 62;
    public static final byte RIGHT_63 = 63;
    public static final byte RIGHT_64 = 64;
    public static final byte RIGHT_65 = 65;
    public static final byte RIGHT_66 = 66;
    public static final byte RIGHT_67 = 67;
    public static final byte RIGHT_68 = 68;
    public static final byte RIGHT_69 = 69;
    public static final byte RIGHT_70 = 70;
    public static final byte RIGHT_71 = 71;
    public static final byte RIGHT_72 = 72;
    public static final byte RIGHT_80 = 80;
        
    public static boolean hasRight(byte recht) {
        
        // Cached after the first successful lookup; when the service returns null, the lookup is
        // repeated on every call.
        if (SessionState.getChiefCompany() == null) {
            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerChef(SessionState.getDeviceId(), SessionState.getCompanyId()));
            }
            else {
                // Every mode other than multiplayer takes this lookup, which needs a non-null
                // control-centre trip.
                SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerLeitstellenChef(SessionState.getRemoteDeviceId(), SessionState.getControlCenterTrip().getId()));
            }
        }
        
        if (SessionState.getChiefCompany() == null) {
            return false;
        }
        
        if (SessionState.getChiefCompany().getRechte().contains(ALL_RIGHTS)) {
            return true;
        }
        
        List<Byte> rechte = SessionState.getChiefCompany().getRechte();
        // recht is boxed to Byte, so contains matches the list's Byte elements by value.
        return rechte.contains(recht);
    }
}
