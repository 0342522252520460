/*
 * Each round builds a Device from the simulator state, without map position or control-centre
 * handling, and hands it to a new thread that calls updateDeviceData, logs the reply and turns
 * returned command bytes into StateHolder setter calls. The sending thread then sleeps 500 ms
 * without waiting for that call, so calls can overlap when the service is slow. The mobile device
 * id is looked up once at the start of run and kept for the whole run. A static instance and a
 * shared stop flag are managed by restart and requestStop, and a new run starts only through
 * restart.
 */
package system;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import clients.PsmsFactory;
import quanovel.AppWebService;
import quanovel.Device;

//Sendet alle 500ms den aktuellen Status des Fahrsimulators an die quanovel WebApp
public class DeviceStatusSender extends Thread{
    /**
     * Obtained from the factory once per sender and used by every send thread this sender starts.
     */
    private AppWebService webService = PsmsFactory.getAppWebService();
    /**
     * Static and shared by every sender; requestStop sets it and restart clears it again before
     * starting the replacement.
     */
    private static final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Created when the class loads but not started; the first restart joins it, which returns at
     * once for a thread never started, and replaces it with a running one.
     */
    private static DeviceStatusSender instance = new DeviceStatusSender();    
    
    public static void restart(){
        new Thread(() -> {
             requestStop();
            try {
                // Waits at most 10 s for the old sender, then starts the new one regardless; if
                // instance is already null, join throws and the empty catch lets the replacement
                // start all the same.
                instance.join(10000);
            } catch (Exception ex) {

            }
            stopped.set(false);
            instance = new DeviceStatusSender();
            instance.start();
        }).start();
    }
            
    /**
     * Only the flag is set; a sender still in its id lookup keeps looking, and send threads
     * already started finish on their own.
     */
    public static void requestStop(){
        stopped.set(true);
    }    
    
    @Override
    public void run() {
        // The initial value is empty, so the lookup loop below runs until an id has been obtained.
        String mobileGeraeteId = "";
        //Mobile Geräte ID holen:
        while (mobileGeraeteId.isEmpty()) {
            try {
                mobileGeraeteId = BbsMain.getActiveBbs().getMobileDeviceId(SessionState.getDeviceId());
            } catch (Exception ex) {
                // A failed lookup resets the id to empty so the loop repeats.
                mobileGeraeteId = "";
            }

            try {
                // This sleep runs on every pass, including the one that found the id, so the first
                // status goes out at least 5 s after the sender starts; the stop flag is not
                // checked during the lookup.
                Thread.sleep(5000);
            } catch (InterruptedException ex) {
                Logger.getLogger(HeartbeatThread.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // Checked once per round, so a stop request takes effect at the next check, up to about
        // 500 ms later.
        while(stopped.get() == false){
            //preparing data
            Device device = new Device();
            
            int fahrgaeste = 0;
            try{
                fahrgaeste = StateHolder.getPassengerCount();
            }catch(Exception ex){

            }
            // Numeric fields default to 0 when their source throws, so the Device gets a value in
            // every round.
            device.setFahrgaeste(fahrgaeste);
            
            int fahrgaesteMax = 0;
            try{
                fahrgaesteMax = SessionState.getVehicle().getTotalSeats();
            }catch(Exception ex){

            }
            device.setFahrgaesteMax(fahrgaesteMax);

              
            float geschwindigkeit = 0F;
            try{
                // Non-numeric characters are stripped and the comma becomes a dot, so "52,5 km/h"
                // becomes 52.5f; text that still fails to parse leaves 0.
                geschwindigkeit = Float.parseFloat(StateHolder.getSpeed().replaceAll("[^\\d.,]", "").replace(",", "."));
            }catch(Exception ex){

            }              
            device.setGeschwindigkeit(geschwindigkeit);
            
            boolean haltewunsch = false;
            try{
                // True only when the digits of the reading are exactly "1".
                haltewunsch = StateHolder.getStopRequest().replaceAll("[^\\d]", "").equals("1");
            }catch(Exception ex){

            }
            device.setHaltewunsch(haltewunsch);
            
            device.setIbis(StateHolder.getIbis());
            
            try{
                // Encodes with the platform default charset and decodes as UTF-8, which changes
                // nothing when the default is UTF-8.
                byte[] bytes = StateHolder.getNextStop().getBytes();
                String str = new String(bytes, Charset.forName("UTF-8"));
                
                device.setNaechsterHalt(str);
            }catch(Exception ex){

            }
            
            // The same id, fetched once before the loop, is sent in every round.
            device.setId(mobileGeraeteId);
            
            float temperatur = 0F;
            try{
                // Keeps minus signs, so "-3,0 °C" gives -3.0f; a failure leaves 0.
                temperatur = Float.parseFloat(StateHolder.getOutsideTemperature().replaceAll("[^\\d.,-]", "").replace(",", "."));
            }catch(Exception ex){

            }             
            device.setTemperaturAussen(temperatur);
            
            // Reset so a failing inner reading is sent as 0 and not as the outside value.
            temperatur = 0F;
            try{
                temperatur = Float.parseFloat(StateHolder.getInnerTemperature().replaceAll("[^\\d.,-]", "").replace(",", "."));
            }catch(Exception ex){

            }             
            device.setTemperaturInnen(temperatur);
            
            try{
                // Keeps only digits and colons, e.g. "12:34 Uhr" becomes "12:34".
                device.setUhrzeit(StateHolder.getTime().replaceAll("[^\\d:]", ""));
            }catch(Exception ex){
                
            }
            
            try{
                // Left as text after stripping, e.g. "+2:30 min" becomes "+2:30".
                device.setVerspaetung(StateHolder.getDelay().replaceAll("[^\\d.,:+-]", ""));
            }catch(Exception ex){
                
            }     
            
            try{
                // If any door getter throws, the door setters after it are skipped for this round.
                device.setEineTuerIstOffen(StateHolder.getDoor0Open() || StateHolder.getDoor1Open() || StateHolder.getDoor2Open() || StateHolder.getDoor3Open() || StateHolder.getDoor4Open());
                device.setTuer0Offen(StateHolder.getDoor0Open());
                device.setTuer1Offen(StateHolder.getDoor1Open());
                device.setTuer2Offen(StateHolder.getDoor2Open());
                device.setTuer3Offen(StateHolder.getDoor3Open());
                device.setTuer4Offen(StateHolder.getDoor4Open());
            }catch(Exception ex){
                
            } 
            
            try{
                device.setKassenzeile(StateHolder.getTicketPrinterDisplay());
            }catch(Exception ex){
                
            }
            
            try{
                // Same charset round trip as the next stop.
                byte[] bytes = StateHolder.getTargetStop().getBytes();
                String str = new String(bytes, Charset.forName("UTF-8"));
                
                device.setZielhaltestelle(str);
            }catch(Exception ex){
                
            }
            
            
            //call webservice
            new Thread(() -> {
                try{
                    // Runs on its own thread, one per round; device is a fresh object each round,
                    // so a later round never changes what a running send thread holds.
                    List<Byte> befehle = webService.updateDeviceData(device);
                    // Prints a millisecond timestamp, the sent id and the returned command list to
                    // standard output for every reply.
                    System.out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new java.util.Date()) +" "+device.getId()+" "+befehle);
                    // Commands are carried out only while StateHolder reports a time.
                    if(StateHolder.hasTime()){
                        int zaehler = 0;
                        
                        // Befehle 34-39 werden als je drei Befehle 40-45 ausgeführt
                        for(int i=0; i<befehle.size(); i++){
                            // The list size is read again each pass, so appended entries are
                            // visited as well; being 40 to 45 they add nothing, so the loop ends.
                            // For example [36] becomes [36, 42, 42, 42].
                            if(befehle.get(i)==(byte)34){                           
                                befehle.add((byte)40);    
                                befehle.add((byte)40);    
                                befehle.add((byte)40);    
                            }

                            if(befehle.get(i)==(byte)35){                           
                                befehle.add((byte)41);    
                                befehle.add((byte)41);    
                                befehle.add((byte)41);    
                            }

                            if(befehle.get(i)==(byte)36){                           
                                befehle.add((byte)42);  
                                befehle.add((byte)42);  
                                befehle.add((byte)42);  
                            }

                            if(befehle.get(i)==(byte)37){                           
                                befehle.add((byte)43); 
                                befehle.add((byte)43); 
                                befehle.add((byte)43); 
                            }

                            if(befehle.get(i)==(byte)38){                           
                                befehle.add((byte)44);  
                                befehle.add((byte)44);
                                befehle.add((byte)44);
                            }

                            if(befehle.get(i)==(byte)39){                           
                                befehle.add((byte)45);        
                                befehle.add((byte)45);        
                                befehle.add((byte)45);        
                            }
        

                        }

                        // Entries 34 to 39 remain and fall through the switch without effect, yet
                        // each still takes a 100 ms slot.
                        for (Byte befehl : befehle){
                            byte befehlTemp = befehl;

                            // Bei HH-Fahrzeugen werden einige Befehle umgemappt
                            if(isHhLine()){
                                // Here 41 becomes 44 while 44 becomes 42, 40 becomes 45, 42
                                // becomes 46 and 45 becomes 41; 43 passes unchanged.
                                switch(befehlTemp){
                                    case 40: befehlTemp = 45; break;
                                    case 41: befehlTemp = 44; break;
                                    case 42: befehlTemp = 46; break;
                                    case 44: befehlTemp = 42; break;
                                    case 45: befehlTemp = 41; break;
                                }
                            }  

                            // Befehle nacheinander im Abstand von 100 ms ausführen
                            byte befehlFinal = befehlTemp;
                            // For [36, 42, 42, 42] the delays are 0, 100, 200 and 300 ms; on a
                            // vehicle whose name starts with "HH" the 36 does nothing and each 42
                            // is carried out as 46.
                            int sleepDauer = zaehler++ * 100;
                            // Each command thread sleeps on its own, so the send thread ends right
                            // after starting them.
                            new Thread(() -> {
                                if(sleepDauer > 0){
                                    try {
                                        Thread.sleep(sleepDauer);
                                    } catch (InterruptedException ex1) {
                                        Logger.getLogger(HeartbeatThread.class.getName()).log(Level.SEVERE, null, ex1);
                                    }   
                                }

                                // Only sets flags to true; values with no case do nothing.
                                switch(befehlFinal){
                                    case 1: StateHolder.setCommand1Pressed(true); break;
                                    case 2: StateHolder.setCommand2Pressed(true); break;
                                    case 3: StateHolder.setCommand3Pressed(true); break;
                                    case 4: StateHolder.setCommand4Pressed(true); break;
                                    case 5: StateHolder.setCommand5Pressed(true); break;
                                    case 6: StateHolder.setCommand6Pressed(true); break;
                                    case 7: StateHolder.setCommand7Pressed(true); break;
                                    case 8: StateHolder.setCommand8Pressed(true); break;
                                    case 9: StateHolder.setCommand9Pressed(true); break;
                                    case 10: StateHolder.setCommand10Pressed(true); break;
                                    case 11: StateHolder.setCommand11Pressed(true); break;
                                    case 12: StateHolder.setCommand12Pressed(true); break;
                                    case 13: StateHolder.setCommand13Pressed(true); break;
                                    case 14: StateHolder.setCommand14Pressed(true); break;
                                    case 15: StateHolder.setCommand15Pressed(true); break;
                                    case 16: StateHolder.setCommand16Pressed(true); break;
                                    case 17: StateHolder.setCommand17Pressed(true); break;
                                    case 18: StateHolder.setCommand18Pressed(true); break;
                                    case 19: StateHolder.setCommand19Pressed(true); break;
                                    case 20: StateHolder.setCommand20Pressed(true); break;
                                    case 21: StateHolder.setCommand21Pressed(true); break;
                                    case 22: StateHolder.setStopBrake(true); break;
                                    case 23: StateHolder.setCommand23Pressed(true); break;
                                    case 24: StateHolder.setCommand24Pressed(true); break;
                                    case 25: StateHolder.setCommand25Pressed(true); break;
                                    case 26: StateHolder.setCommand26Pressed(true); break;
                                    case 27: StateHolder.setCommand27Pressed(true); break;
                                    case 28: StateHolder.setCommand28Pressed(true); break;
                                    case 29: StateHolder.setCommand29Pressed(true); break;
                                    case 30: StateHolder.setCommand30Pressed(true); break;
                                    case 31: StateHolder.setCommand31Pressed(true); break;
                                    case 32: StateHolder.setCommand32Pressed(true); break;
                                    case 33: StateHolder.setCommand33Pressed(true); break;
                                    case 40: StateHolder.setDoor2OpenFlag(true); break;
                                    case 41: StateHolder.setRouteFlag(true); break;
                                    case 42: StateHolder.setReturnFlag(true); break;
                                    case 43: StateHolder.setForwardFlag(true); break;
                                    case 44: StateHolder.setDestFlag(true); break;
                                    case 45: StateHolder.setLineFlag(true); break;
                                    case 46: StateHolder.setAdvanceFlag(true); break;
                                    case 47: StateHolder.setChangeGive(true); break;
                                    case 48: StateHolder.setTicketEnter(true); break;
                                }   
                            }).start();                          
                        } 
                    }
                }catch(Exception ex){
                   // Any exception during the send or dispatch is printed with timestamp and id to
                   // standard error, and the remaining commands of this round are dropped.
                   System.err.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new java.util.Date())+" "+device.getId()+" "+ex.toString());
                }
            }).start();
            try {
                // The pause starts right after the send thread has been started, so a round lasts
                // the collection time plus 500 ms; with a service slower than that, several sends
                // run at once.
                Thread.sleep(500);
            } catch (InterruptedException ex) {
                Logger.getLogger(HeartbeatThread.class.getName()).log(Level.SEVERE, null, ex);
            }
        }  
        
        // Clears the static reference after the loop ends; a later restart's join then throws and
        // the catch there lets the replacement start.
        instance = null;
    }
    
    private boolean isHhLine(){
       // If getVehicle returns null, this throws a NullPointerException, which the try inside the
       // send thread catches and prints.
       return SessionState.getVehicle().getName().startsWith("HH");
    }    
}
