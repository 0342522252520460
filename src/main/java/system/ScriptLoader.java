/*
 * Returns the embedded source of a named script as a list of lines, or a new empty list when the
 * name is not recognised. The only name recognised is "script/heizung.osc". Its text is one string
 * literal that is passed to Formatter.splitTemplate, and the list that call returns is handed back
 * unchanged. The script is written in a stack-based macro language and simulates heating. The
 * macro heizung_frame always calls cabinair_frame. It calls standheizung_frame,
 * heater_bedienfeld_frame and heater_frame only when L.L.Heizung_Defekt is not 1.
 */
package system;

import java.util.ArrayList;
import java.util.List;
import beldeno.Formatter;

/**
 * Liefert den eingebetteten Inhalt einer Script-Datei anhand ihres Dateinamens.
 * Für unbekannte Dateinamen wird eine leere Liste zurückgegeben.
 */
public class ScriptLoader {

    /**
     * Switching on a String throws NullPointerException when dateiname is null, so callers must
     * not pass null. Matching is exact and case-sensitive against the whole path. Only the string
     * "script/heizung.osc" selects the script. The result comes from one of two branches: the list
     * built by Formatter.splitTemplate from the literal, or a new empty ArrayList.
     */
    public static List<String> loadScript(String dateiname) {
        // Each case hands one concatenated literal to Formatter.splitTemplate. Every script line must
        // therefore end with an explicit "\n" in the literal, or two script lines run together. In
        // this stack-based script language a merged line changes what the interpreter sees, and a
        // comment line swallows the code that follows it.
        switch (dateiname) {
            // The literal holds script code, and leading tabs and quoted names are part of it.
            // Within the script, cabinair_frame sums heat rates, multiplies them by L.S.Timegap
            // and adds the result to Cabinair_Temp. The fan heater's base temperature mixes cabin
            // air and outside air by heater_ventilation_mode: with a mode of 0.5, a cabin at 20
            // and outside air at 0, it gives 10. Panel lamps light when the level exceeds 0.05,
            // 0.15 and so on up to 0.95. A heater_temp of 0.5 with a fan stage above 0.5 lights
            // the first five lamps.
            case "script/heizung.osc": return Formatter.splitTemplate(
                    "'##############" +
                            "\n'Heizungs-Script" +
                            "\n'##############" +
                            "\n" +
                            "\n'Simuliert Wagenheizung, Zusatzheizung (evtl. auch gleich den Kühlkreislauf mit...)" +
                            "\n" +
                            "\n'(c) 20.02.2009 Jonas Beispiel" +
                            "\n'(c) 14.10.2013 Tobias Muster" +
                            "\n" +
                            "\n'Script Version: 1.1" +
                            "\n'Omsi release: 1.0" +
                            "\n" +
                            "\n'Needs:" +
                            "\n'cockpit (für Taster und Regler)" +
                            "\n'elec" +
                            "\n'engine (for cooling circuit)" +
                            "\n'door (for door opening status)" +
                            "\n" +
                            "\n'Revision History:" +
                            "\n'- Jonas Beispiel	17.02.2009	File created" +
                            "\n'- Jonas Beispiel	20.02.2009	Batterietrennschalter eingefügt (v1.1)" +
                            "\n'- Tobias Muster		10.08.2009	Added Revision History" +
                            "\n'- Tobias & Jonas	23.09.2010	Parking Heater, room temperature" +
                            "\n'- Jonas Beispiel	16.11.2010	Front heater" +
                            "\n'- Jonas Beispiel	18.11.2010	Improved front heater" +
                            "\n'- Jonas Beispiel	20.11.2010	Cabin heater, values adjusted" +
                            "\n'- Jonas Beispiel	22.11.2010	Auxheat Schmitt-triggered, engine coolable by fan heaters" +
                            "\n'- Jonas Beispiel	10.01.2011	Driver window airflow" +
                            "\n'- Tobias Muster		09.07.2012	Angepasst auf neue Busbar-Logik" +
                            "\n'- Tobias Muster		12.07.2012	Stromverbrauch Umwälzpumpe und Standheizung (Leitwertgenerierung)" +
                            "\n'- Tobias Muster		03.11.2012	Andere Klappfensterbezeichnung, nur vier Stück" +
                            "\n'- Tobias Muster		23.02.2013	Bugfix, Danke an Stefan alias \"testfahrer\"! :-)" +
                            "\n'- Tobias Muster		11.09.2013	Dachluken werden mit doppeltem Durchsatz berücksichtigt" +
                            "\n'- Tobias Muster		14.10.2013	Einbau der elektronischen Heizungssteuerung des NL/NG" +
                            "\n" +
                            "\n'------------------------------------------------------------------------------------------" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n'----------------------" +
                            "\n'	Init" +
                            "\n'----------------------" +
                            "\n{macro:heizung_init}" +
                            "\n	(L.S.Weather_Temperature) (S.L.Cabinair_Temp)" +
                            "\n	(L.S.Weather_AbsHum) (S.L.Cabinair_absHum)" +
                            "\n	1 (S.L.heater_ventilation_mode_sel)" +
                            "\n{end}" +
                            "\n" +
                            "\n" +
                            "\n{macro:heizung_frame}" +
                            "\n	(M.L.cabinair_frame)" +
                            "\n	(L.L.Heizung_Defekt) 1 = !" +
                            "\n	{if}" +
                            "\n	(M.L.standheizung_frame)	" +
                            "\n	(M.L.heater_bedienfeld_frame)" +
                            "\n	(M.L.heater_frame)" +
                            "\n	{endif}" +
                            "\n{end}" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n{macro:cabinair_frame}" +
                            "\n" +
                            "\n'	Berechnung der Raten:" +
                            "\n	(L.L.Cabinair_Temp) (L.S.Weather_Temperature) - (C.L.cabinair_Qrate_envir_factor) * (S.L.cabinair_Qrate_envir)" +
                            "\n" +
                            "\n'	Direkte Ableitung der Motorwärme in den Fahrgastraum" +
                            "\n	(L.L.engine_temperature_envir) (L.L.Cabinair_Temp) - (C.L.cabinair_Qrate_engine_factor) * (S.L.cabinair_Qrate_engine)" +
                            "\n" +
                            "\n" +
                            "\n'	Berechnung der Solltemperatur am Frontheizgerät" +
                            "\n" +
                            "\n" +
                            "\n'		Berechnung der \"Temperaturgrundlage\" als Mischung zwischen Umluft und Außenluft:" +
                            "\n" +
                            "\n	(L.L.Cabinair_Temp) 1 (L.L.heater_ventilation_mode) - * (L.S.Weather_Temperature) (L.L.heater_ventilation_mode) * + s1" +
                            "\n" +
                            "\n	l1 (L.L.engine_temperature) l1 - (L.L.heater_temp) * (C.L.heat_exchanger_effectivity) * + (S.L.fanheater_t_target)" +
                            "\n" +
                            "\n" +
                            "\n'Berechnung der effektiven Gesamt-Luftaustauschfläche:" +
                            "\n	(L.L.door_0) (L.L.door_1) (L.L.door_2) (L.L.door_3) + + + (C.L.cabinair_A_perdoor) *" +
                            "\n" +
                            "\n	(L.L.cp_klappfenster_1) (L.L.cp_klappfenster_2) (L.L.cp_klappfenster_3) (L.L.cp_klappfenster_4) + + +" +
                            "\n	(L.L.cp_dachluke_1_pos) (L.L.cp_dachluke_2_pos) (L.L.cp_dachluke_3_pos) + 2 * +" +
                            "\n	(C.L.cabinair_A_perwindow) * + " +
                            "\n	(C.L.cabinair_A_driverwindow) (L.L.cp_fahrerfenster_pos) * +" +
                            "\n" +
                            "\n'Berechnung des Gesamtvolumenstroms in die Außenwelt und umgekehrt (V zählt je Richtung, d.h. insgesamt wird 2*V bewegt)" +
                            "\n	(L.L.velocity) 20 / abs (C.L.cabinair_windowdoor_minkmh) + (C.L.cabinair_windowdoor_effectivity) * 3.6 / * (S.L.cabinair_Vrate_doorwindow)" +
                            "\n" +
                            "\n'Berechnung des Volumenstroms durchs Frontheizgerät" +
                            "\n	(L.L.heater_ventilation_mode) 1 =" +
                            "\n	{if}" +
                            "\n		(C.L.cabinair_A_frontheater) (L.L.velocity) 20 / abs (C.L.cabinair_windowdoor_minkmh) + (C.L.cabinair_windowdoor_effectivity) * 3.6 / * (S.L.cabinair_Vrate_fanheater)" +
                            "\n	{else}" +
                            "\n		(C.L.cabinair_A_frontheater) (L.L.heater_RPM) 100 / * (S.L.cabinair_Vrate_fanheater)" +
                            "\n	{endif}" +
                            "\n" +
                            "\n'Berechnung des Volumenstroms durch die Raumheizgeräte" +
                            "\n'TM 2011 0619: Es hängt natürlich von der tatsächlichen Drehzahl der \"cabinheater\" ab! Nicht von der Schalterstellung! ;-)" +
                            "\n	(C.L.cabinair_A_cabinheater) (L.L.cabinheater_RPM) 100 / * (S.L.cabinair_Vrate_cabinheater)" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n'Berechnung der Temperaturrate durch Motor und Abstrahlung an die Umwelt..." +
                            "\n	(L.L.cabinair_Qrate_engine) (L.L.cabinair_Qrate_envir) - (C.L.cabinair_cvm) /" +
                            "\n'...und Temperaturrate durch Passagiere..." +
                            "\n	(C.L.cabinair_T_passenger) (L.L.Cabinair_Temp) - (C.L.cabinair_V) / (C.L.cabinair_Vrate_passenger) * (L.L.humans_count) * +" +
                            "\n'...und dieser durch die Volumenströme durch Fenster und Türen:" +
                            "\n	(L.S.Weather_Temperature) (L.L.Cabinair_Temp) - (C.L.cabinair_V) / (L.L.cabinair_Vrate_doorwindow) * +" +
                            "\n'...und des Frontheizgerätes..." +
                            "\n	(L.L.fanheater_t_target) (L.L.Cabinair_Temp) - (C.L.cabinair_V) / (L.L.cabinair_Vrate_fanheater) * +" +
                            "\n'...und der Raumheizgeräte..." +
                            "\n	(L.L.engine_temperature) (L.L.Cabinair_Temp) - (C.L.heat_exchanger_effectivity) * (C.L.cabinair_V) / (L.L.cabinair_Vrate_cabinheater) * +" +
                            "\n'...aufintegrieren:" +
                            "\n	(L.S.Timegap) * (L.L.Cabinair_Temp) + (S.L.Cabinair_Temp)" +
                            "\n" +
                            "\n'Berechnung der Motorkühlrate durch die Wärmetauscher in den Heizgeräten:" +
                            "\n" +
                            "\n	(L.L.fanheater_t_target) (L.L.Cabinair_Temp) - 0 max (C.L.cabinair_V) / (L.L.cabinair_Vrate_fanheater) * " +
                            "\n	(L.L.engine_temperature) (C.L.heat_exchanger_effectivity) * (L.L.Cabinair_Temp) max (L.L.Cabinair_Temp) - (C.L.cabinair_V) / (L.L.cabinair_Vrate_cabinheater) * +" +
                            "\n	(C.L.cabinair_cvm) * 8 * (S.L.cabinair_Qrate_engine_fanheatcooling)" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n'Berechnung der Feuchtigkeitsrate durch Volströme mit den Passagieren:" +
                            "\n	(C.L.cabinair_absHum_passenger) (L.L.Cabinair_absHum) - (C.L.cabinair_V) / (C.L.cabinair_Vrate_passenger) * (L.L.humans_count) *" +
                            "\n'Berechnung der Feuchtigkeitsrate durch Volumenströme mit der Außenwelt:" +
                            "\n	(L.S.Weather_AbsHum) (L.L.Cabinair_absHum) - (C.L.cabinair_V) / (L.L.cabinair_Vrate_doorwindow) * +" +
                            "\n'Berechnung der Feuchtigkeitsrate durch Frontheizgerät" +
                            "\n	(L.S.Weather_AbsHum) (L.L.Cabinair_absHum) - (C.L.cabinair_V) / (L.L.cabinair_Vrate_fanheater) * (L.L.heater_ventilation_mode) 1 >= * + (S.L.cabinair_test)" +
                            "\n'... aufintegrieren:" +
                            "\n	(L.S.Timegap) * (L.L.Cabinair_absHum) + (S.L.Cabinair_absHum)" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n{end}" +
                            "\n" +
                            "\n" +
                            "\n{macro:heater_bedienfeld_frame}" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n'---------------------------------------" +
                            "\n" +
                            "\n" +
                            "\n	(L.L.elec_busbar_main) (C.L.elec_busbar_minV) >" +
                            "\n	{if}" +
                            "\n" +
                            "\n" +
                            "\n's5 = Generatorspannung verfügbar" +
                            "\n" +
                            "\n		(L.L.elec_V_generator) (C.L.elec_busbar_minV) > s5" +
                            "\n" +
                            "\n'---------------------------------------" +
                            "\n'Tastenbetätigungen:" +
                            "\n" +
                            "\n		(L.L.heater_DEF) !" +
                            "\n		{if}" +
                            "\n'----------------" +
                            "\n'Temperatur" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_Tp)" +
                            "\n			(L.L.heater_speedmode) 0.5 > &&" +
                            "\n			{if}" +
                            "\n				1 (S.L.cp_taster_heiz_Tp_light)" +
                            "\n				(L.L.heater_temp_sel) (L.S.Timegap) (C.L.heater_tempmotor_speed) * + 1 min (S.L.heater_temp_sel)" +
                            "\n			{else}" +
                            "\n				0 (S.L.cp_taster_heiz_Tp_light)			" +
                            "\n			{endif}" +
                            "\n			(L.L.cp_taster_heiz_Tm)" +
                            "\n			(L.L.heater_speedmode) 0.5 > &&" +
                            "\n			{if}" +
                            "\n				1 (S.L.cp_taster_heiz_Tm_light)" +
                            "\n				(L.L.heater_temp_sel) (L.S.Timegap) (C.L.heater_tempmotor_speed) * - 0 max (S.L.heater_temp_sel)" +
                            "\n			{else}" +
                            "\n				0 (S.L.cp_taster_heiz_Tm_light)" +
                            "\n			{endif}" +
                            "\n'----------------" +
                            "\n'Lüfterstärke" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_L0)	" +
                            "\n			{if}" +
                            "\n				0 (S.L.heater_speedmode_sel)" +
                            "\n			{endif}" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_L1)	" +
                            "\n			l5 (L.L.heater_speedmode_sel) 0.5 < || &&" +
                            "\n			{if}" +
                            "\n				1 (S.L.heater_speedmode_sel)" +
                            "\n			{endif}" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_L2)	" +
                            "\n			l5 &&" +
                            "\n			{if}" +
                            "\n				2 (S.L.heater_speedmode_sel)" +
                            "\n			{endif}" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_L3)	" +
                            "\n			l5 &&" +
                            "\n			{if}	" +
                            "\n				3 (S.L.heater_speedmode_sel)" +
                            "\n			{endif}" +
                            "\n" +
                            "\n'----------------" +
                            "\n'Verteilung" +
                            "\n' 0 = F.ußraum" +
                            "\n' 1 = F.ußraum + T.ür" +
                            "\n' 2 = T.ür" +
                            "\n' 3 = W.indschutzscheibe" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_V_F)" +
                            "\n			(L.L.heater_speedmode) 0.5 > &&" +
                            "\n			l5 &&" +
                            "\n			{if}" +
                            "\n				0 (S.L.heater_verteilung_sel)" +
                            "\n			{endif}" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_V_FT)" +
                            "\n			(L.L.heater_speedmode) 0.5 > &&" +
                            "\n			l5 &&" +
                            "\n			{if}" +
                            "\n				1 (S.L.heater_verteilung_sel)" +
                            "\n			{endif}" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_V_T)" +
                            "\n			(L.L.heater_speedmode) 0.5 > &&" +
                            "\n			l5 &&" +
                            "\n			{if}" +
                            "\n				2 (S.L.heater_verteilung_sel)" +
                            "\n			{endif}" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_V_W)" +
                            "\n			(L.L.heater_speedmode) 0.5 > &&" +
                            "\n			l5 &&" +
                            "\n			{if}" +
                            "\n				3 (S.L.heater_verteilung_sel)" +
                            "\n			{endif}" +
                            "\n" +
                            "\n" +
                            "\n'----------------" +
                            "\n'Verteilung" +
                            "\n'0 = Umluft" +
                            "\n'0...1 = Mischluft" +
                            "\n'1 = Außenluft" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_Smog)" +
                            "\n			(L.L.heater_speedmode) 0.5 > &&" +
                            "\n			l5 &&" +
                            "\n			{if}" +
                            "\n				(L.L.heater_ventilation_mode_sel) 0.25 >" +
                            "\n				{if}" +
                            "\n					0 (S.L.heater_ventilation_mode_sel)" +
                            "\n				{else}" +
                            "\n					1 (S.L.heater_ventilation_mode_sel)" +
                            "\n				{endif}" +
                            "\n				0 (S.L.cp_taster_heiz_Smog)" +
                            "\n			{endif}" +
                            "\n" +
                            "\n			(L.L.cp_taster_heiz_Misch)" +
                            "\n			(L.L.heater_speedmode) 0.5 > &&" +
                            "\n			l5 &&" +
                            "\n			{if}" +
                            "\n				(L.L.heater_ventilation_mode_sel) s0 0.25 <" +
                            "\n				l0 0.25 > ||" +
                            "\n				{if}" +
                            "\n					0.5 (S.L.heater_ventilation_mode_sel)" +
                            "\n				{else}" +
                            "\n					1 (S.L.heater_ventilation_mode_sel)" +
                            "\n				{endif}" +
                            "\n				0 (S.L.cp_taster_heiz_Misch)" +
                            "\n			{endif}" +
                            "\n" +
                            "\n'----------------" +
                            "\n'Übertragen der IST-Werte auf SOLL-Werte, da DEF-Modus aus ist. Maximallüftungsstärke aber bei abgeschaltetem Motor nur 1" +
                            "\n" +
                            "\n" +
                            "\n			(L.L.heater_temp_sel) (S.L.heater_temp)" +
                            "\n			l5 {if}" +
                            "\n				(L.L.heater_speedmode_sel) (S.L.heater_speedmode)" +
                            "\n			{else}" +
                            "\n				(L.L.heater_speedmode_sel) 1 min (S.L.heater_speedmode)" +
                            "\n			{endif}" +
                            "\n			(L.L.heater_verteilung_sel) (S.L.heater_verteilung)" +
                            "\n			(L.L.heater_ventilation_mode_sel) (S.L.heater_ventilation_mode)" +
                            "\n" +
                            "\n'----------------" +
                            "\n'DEF-Settings:" +
                            "\n" +
                            "\n		{else}" +
                            "\n			1 (S.L.heater_temp)" +
                            "\n			3 (S.L.heater_speedmode)" +
                            "\n			3 (S.L.heater_verteilung)" +
                            "\n			1 (S.L.heater_ventilation_mode)" +
                            "\n		{endif}" +
                            "\n" +
                            "\n'----------------" +
                            "\n'DEF-Taste:" +
                            "\n" +
                            "\n		(L.L.cp_taster_heiz_DEF)" +
                            "\n		{if}" +
                            "\n			(L.L.heater_DEF) ! (S.L.heater_DEF)" +
                            "\n			0 (S.L.cp_taster_heiz_DEF)" +
                            "\n		{endif}" +
                            "\n" +
                            "\n" +
                            "\n'---------------------------------------" +
                            "\n'Kontrollleuchten:" +
                            "\n" +
                            "\n'Temperatureinstellung:" +
                            "\n" +
                            "\n" +
                            "\n		(L.L.heater_temp) (L.L.heater_speedmode) 0.5 > * s0" +
                            "\n		l0 0.05 > (S.L.cp_light_heiz_temp_1)" +
                            "\n		l0 0.15 > (S.L.cp_light_heiz_temp_2)" +
                            "\n		l0 0.25 > (S.L.cp_light_heiz_temp_3)" +
                            "\n		l0 0.35 > (S.L.cp_light_heiz_temp_4)" +
                            "\n		l0 0.45 > (S.L.cp_light_heiz_temp_5)" +
                            "\n		l0 0.55 > (S.L.cp_light_heiz_temp_6)" +
                            "\n		l0 0.65 > (S.L.cp_light_heiz_temp_7)" +
                            "\n		l0 0.75 > (S.L.cp_light_heiz_temp_8)" +
                            "\n		l0 0.85 > (S.L.cp_light_heiz_temp_9)" +
                            "\n		l0 0.95 > (S.L.cp_light_heiz_temp_10)" +
                            "\n" +
                            "\n		(L.L.heater_speedmode) s0" +
                            "\n		l0 0.5 < (S.L.cp_taster_heiz_L0_light)" +
                            "\n		l0 0.5 >= l0 1.5 < && (S.L.cp_taster_heiz_L1_light)" +
                            "\n		l0 1.5 >= l0 2.5 < && (S.L.cp_taster_heiz_L2_light)" +
                            "\n		l0 2.5 >= (S.L.cp_taster_heiz_L3_light)" +
                            "\n" +
                            "\n		(L.L.heater_verteilung) s0" +
                            "\n		l0 0.5 < (S.L.cp_taster_heiz_V_F_light)" +
                            "\n		l0 0.5 >= l0 1.5 < && (S.L.cp_taster_heiz_V_FT_light)" +
                            "\n		l0 1.5 >= l0 2.5 < && (S.L.cp_taster_heiz_V_T_light)" +
                            "\n		l0 2.5 >= (S.L.cp_taster_heiz_V_W_light)" +
                            "\n" +
                            "\n		(L.L.heater_ventilation_mode) s0" +
                            "\n		l0 0.25 < (S.L.cp_taster_heiz_Smog_light)" +
                            "\n		l0 0.25 >= l0 0.75 < && (S.L.cp_taster_heiz_Misch_light)" +
                            "\n" +
                            "\n		(L.L.heater_DEF) (S.L.cp_taster_heiz_DEF_light)" +
                            "\n" +
                            "\n	{else}" +
                            "\n		0" +
                            "\n		(S.L.cp_taster_heiz_Tm_light)" +
                            "\n		(S.L.cp_taster_heiz_Tp_light)" +
                            "\n		(S.L.cp_taster_heiz_L0_light)" +
                            "\n		(S.L.cp_taster_heiz_L1_light)" +
                            "\n		(S.L.cp_taster_heiz_L2_light)" +
                            "\n		(S.L.cp_taster_heiz_L3_light)" +
                            "\n		(S.L.cp_taster_heiz_V_F_light)" +
                            "\n		(S.L.cp_taster_heiz_V_FT_light)" +
                            "\n		(S.L.cp_taster_heiz_V_T_light)" +
                            "\n		(S.L.cp_taster_heiz_V_W_light)" +
                            "\n		(S.L.cp_taster_heiz_Smog_light)" +
                            "\n		(S.L.cp_taster_heiz_Misch_light)" +
                            "\n		(S.L.cp_taster_heiz_DEF_light)" +
                            "\n		(S.L.cp_light_heiz_temp_1)" +
                            "\n		(S.L.cp_light_heiz_temp_2)" +
                            "\n		(S.L.cp_light_heiz_temp_3)" +
                            "\n		(S.L.cp_light_heiz_temp_4)" +
                            "\n		(S.L.cp_light_heiz_temp_5)" +
                            "\n		(S.L.cp_light_heiz_temp_6)" +
                            "\n		(S.L.cp_light_heiz_temp_7)" +
                            "\n		(S.L.cp_light_heiz_temp_8)" +
                            "\n		(S.L.cp_light_heiz_temp_9)" +
                            "\n		(S.L.cp_light_heiz_temp_10)" +
                            "\n	{endif}" +
                            "\n" +
                            "\n" +
                            "\n{end}" +
                            "\n" +
                            "\n" +
                            "\n{macro:heater_frame}" +
                            "\n" +
                            "\n'Frontheizgerät:" +
                            "\n	(L.L.heater_speedmode) 3 / (L.L.elec_busbar_main) * s1" +
                            "\n" +
                            "\n'Anlauf oder Auslauf?" +
                            "\n	l1 100 * (L.L.heater_RPM) > " +
                            "\n	{if}" +
                            "\n		1.5 s0" +
                            "\n	{else}" +
                            "\n		0.5 s0" +
                            "\n	{endif}" +
                            "\n" +
                            "\n' Berechnung der Luefterbeschleunigung:" +
                            "\n" +
                            "\n'Sollwert:" +
                            "\n	l1 100 * " +
                            "\n'Istwert:" +
                            "\n	(L.L.heater_RPM)" +
                            "\n'Beschleunigung:" +
                            "\n	- s0 * (L.S.Timegap) *" +
                            "\n'Addition zum Istwert:" +
                            "\n	(L.L.heater_RPM) + (S.L.heater_RPM)" +
                            "\n" +
                            "\n'Leitwert generieren:" +
                            "\n	(L.L.elec_busbar_Rinv_summe) (L.L.heater_speedmode) 3 / (C.L.heater_Rinv) * + (S.L.elec_busbar_Rinv_summe)" +
                            "\n" +
                            "\n'Raumheizgeräte:" +
                            "\n	(L.L.engine_n) 399 >" +
                            "\n	{if}" +
                            "\n		(L.L.cp_heizluefter_sw) (L.L.elec_busbar_main) * s1" +
                            "\n	{else}" +
                            "\n		0 s1" +
                            "\n	{endif}" +
                            "\n" +
                            "\n'Anlauf oder Auslauf?" +
                            "\n	l1 100 * (L.L.cabinheater_RPM) > " +
                            "\n	{if}" +
                            "\n		6 s0" +
                            "\n	{else}" +
                            "\n		1.0 s0" +
                            "\n	{endif}" +
                            "\n" +
                            "\n' Berechnung der Luefterbeschleunigung:" +
                            "\n" +
                            "\n'Sollwert:" +
                            "\n	l1 100 * " +
                            "\n'Istwert:" +
                            "\n	(L.L.cabinheater_RPM)" +
                            "\n'Beschleunigung:" +
                            "\n	- s0 * (L.S.Timegap) *" +
                            "\n'Addition zum Istwert:" +
                            "\n	(L.L.cabinheater_RPM) + (S.L.cabinheater_RPM)" +
                            "\n" +
                            "\n'Leitwert generieren:" +
                            "\n	(L.L.cp_heizluefter_sw) 0.5 >" +
                            "\n	{if}" +
                            "\n		(L.L.elec_busbar_Rinv_summe) (C.L.cabinheater_Rinv) + (S.L.elec_busbar_Rinv_summe)" +
                            "\n	{else}" +
                            "\n		(L.L.cp_heizluefter_sw) -0.5 <" +
                            "\n		{if}" +
                            "\n			(L.L.elec_busbar_Rinv_summe) (C.L.cabinheater_Rinv) 0.6 * + (S.L.elec_busbar_Rinv_summe)" +
                            "\n		{endif}" +
                            "\n	{endif}" +
                            "\n" +
                            "\n" +
                            "\n{end}" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n{macro:standheizung_frame}" +
                            "\n" +
                            "\n" +
                            "\n	(L.L.cp_taster_standheizung_target) (L.L.elec_busbar_avail) (C.L.elec_busbar_minV) > &&" +
                            "\n	{if}" +
                            "\n		(L.L.standheizung_running) !" +
                            "\n		{if}" +
                            "\n			0 (S.L.standheizung_volume_stufe1) (S.L.standheizung_volume_stufe2)" +
                            "\n			1 (S.L.standheizung_running)  " +
                            "\n			0 (S.L.standheizung_stufe1_time_elapsed)" +
                            "\n			1 (S.L.standheizung_stufe1) " +
                            "\n		{endif}" +
                            "\n		1 (S.L.standheizung_target)" +
                            "\n	" +
                            "\n	{else}" +
                            "\n		0 (S.L.standheizung_target)" +
                            "\n	{endif}" +
                            "\n	" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "'	Raufrödeln der Timer:" +
                            "\n	(L.L.standheizung_running)" +
                            "\n	{if}" +
                            "\n		(L.L.standheizung_stufe1_time_elapsed) (L.S.Timegap) + (S.L.standheizung_stufe1_time_elapsed)" +
                            "\n		(L.L.standheizung_stufe2_time_elapsed) (L.S.Timegap) + (S.L.standheizung_stufe2_time_elapsed)" +
                            "\n	{endif}" +
                            "\n" +
                            "\n'	Einschalten der 2. Stufe:" +
                            "\n	(L.L.standheizung_target) (L.L.standheizung_stufe1_time_elapsed) (C.L.standheizung_vorlauf) > &&" +
                            "\n	(L.L.engine_temperature) (C.L.standheizung_brenner_t_ein) < &&" +
                            "\n	{if}" +
                            "\n		(L.L.standheizung_stufe2) !" +
                            "\n		{if}" +
                            "\n			0 (S.L.standheizung_stufe2_time_elapsed)" +
                            "\n		{endif}" +
                            "\n		1 (S.L.standheizung_stufe2)" +
                            "\n	{endif}" +
                            "\n" +
                            "\n'	Ausschalten der 2. Stufe:" +
                            "\n	(L.L.standheizung_target) ! (L.L.standheizung_stufe2_time_elapsed) (C.L.standheizung_minlauf) > &&" +
                            "\n	(L.L.engine_temperature) (C.L.standheizung_brenner_t_aus) > ||" +
                            "\n	{if}" +
                            "\n		(L.L.standheizung_stufe2)" +
                            "\n		{if}" +
                            "\n			0 (S.L.standheizung_stufe1_time_elapsed)" +
                            "\n		{endif}" +
                            "\n		0 (S.L.standheizung_stufe2) " +
                            "\n	{endif}" +
                            "\n" +
                            "\n'	Ausschalten der 1. Stufe:" +
                            "\n	(L.L.standheizung_target) ! (L.L.standheizung_stufe1_time_elapsed) (C.L.standheizung_nachlauf) > && " +
                            "\n	{if}" +
                            "\n		0 (S.L.standheizung_stufe1)" +
                            "\n	{endif}" +
                            "\n" +
                            "\n	(L.L.standheizung_stufe1) " +
                            "\n	{if}" +
                            "\n		(L.L.standheizung_volume_stufe1) (L.S.Timegap) 3 / + 1 min (S.L.standheizung_volume_stufe1)" +
                            "\n	{else}" +
                            "\n		(L.L.standheizung_volume_stufe1) (L.S.Timegap) 3 / - 0 max (S.L.standheizung_volume_stufe1)" +
                            "\n		0.01 <" +
                            "\n		{if}" +
                            "\n			0 (S.L.standheizung_running)" +
                            "\n		{endif}" +
                            "\n	{endif}" +
                            "\n" +
                            "\n	(L.L.standheizung_stufe2) " +
                            "\n	{if}" +
                            "\n		(L.L.standheizung_volume_stufe2) (L.S.Timegap) 4 / + 1 min (S.L.standheizung_volume_stufe2)" +
                            "\n" +
                            "\n'		Berechnung der Temperaturveränderung:" +
                            "\n		(C.L.heizung_Qrate_standheizung) (L.L.cabinair_Qrate_envir) - (C.L.engine_cvm_engine) / (L.S.Timegap) * (L.L.engine_temperature) + (S.L.engine_temperature) " +
                            "\n" +
                            "\n" +
                            "\n	{else}" +
                            "\n		(L.L.standheizung_volume_stufe2) (L.S.Timegap) 4 / - 0 max (S.L.standheizung_volume_stufe2)" +
                            "\n	{endif}" +
                            "\n" +
                            "\n	(L.L.standheizung_stufe2)" +
                            "\n	{if}" +
                            "\n		(L.L.elec_busbar_Rinv_summe) (C.L.standheizung_stufe2_Rinv) + (S.L.elec_busbar_Rinv_summe)" +
                            "\n	{else}" +
                            "\n		(L.L.standheizung_stufe1)" +
                            "\n		{if}" +
                            "\n			(L.L.elec_busbar_Rinv_summe) (C.L.standheizung_stufe1_Rinv) + (S.L.elec_busbar_Rinv_summe)" +
                            "\n		{endif}" +
                            "\n	{endif}" +
                            "\n" +
                            "\n" +
                            "\n{end}");
            // Every other name ends up here, including names that differ only in letter case or
            // that lack the "script/" prefix. Each call builds a new list, so a caller that adds
            // to it does not affect later calls.
            default: return new ArrayList<>();
        }
    }

}
