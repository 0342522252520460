/*
 * Holds, in static fields, the damage id and training level shared by the inspection screens. The
 * screens show the damage name in their titles, scale difficulty by the training level and report
 * the damage id on success. Both values read as 0 until set.
 */
package app.multiplayer.inspection;

import system.BbsMain;

public class InspectionState {

    //<editor-fold defaultstate="collapsed" desc="Vars">
    private static byte damageId;

    private static byte trainingLevel;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Methods">
    public static String getDamageName() {
        //<editor-fold defaultstate="collapsed" desc="GetDamageName">
        return BbsMain.getRepairName(getDamageId());
        //</editor-fold>
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Getter/Setter">
    public static void setDamageId(byte aschadenId) {
        damageId = aschadenId;
    }

    public static byte getDamageId() {
        return damageId;
    }

    public static byte getTrainingLevel() {
        return trainingLevel;
    }

    public static void setTrainingLevel(byte aFortbildungsstufe) {
        InspectionState.trainingLevel = aFortbildungsstufe;
    }
    //</editor-fold>
}
