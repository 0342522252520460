/*
 * Repeatedly collects the simulator's state from StateHolder, SessionState, BusState and the
 * session id sources into a new Device, sends it with updateDeviceData, turns the returned command
 * bytes into StateHolder setter calls, then sleeps 200 ms and starts the next round. Each value is
 * read in its own try block, so a failing source leaves just that field at its default while the
 * rest is still sent. One static instance is kept: restart sets the shared stop flag, waits for
 * the old thread to end, clears the flag and starts a fresh poller, while requestStop only sets
 * the flag.
 */
package system;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import clients.PsmsFactory;
import minimap.BusState;
import quanovel.AppWebService;
import quanovel.Device;

//Sendet alle 200ms den aktuellen Status des Fahrsimulators an die quanovel WebApp
public class DeviceStatusPoller extends Thread{
    /**
     * Obtained from the factory when each poller is constructed, so a restarted poller asks the
     * factory again.
     */
    private AppWebService webService = PsmsFactory.getAppWebService();
    /**
     * Static, so it is shared by every poller; a stop request reaches whichever instance is
     * running, and restart clears it only after the old thread has ended.
     */
    private static final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Built when the class loads but not started; the first restart joins it, which returns at
     * once because a thread that was never started is not alive, and then replaces it with a
     * started one. run sets it to null when its loop ends.
     */
    private static DeviceStatusPoller instance = new DeviceStatusPoller();    
    
    /**
     * An empty string marks the id as not yet resolved; the value lives in the instance, so every
     * restarted poller looks it up again.
     */
    private String mobileDeviceId = "";
    
    /**
     * Runs on a helper thread so the caller never blocks. The helper waits for the old poller to
     * finish its current round, then clears the flag and starts a new one.
     */
    public static void restart(){
        new Thread(() -> {
             requestStop();
            try {
                // The flag is only cleared once the old thread has ended, so two pollers never
                // send at the same time.
                instance.join();
            } catch (Exception ex) {

            }
            // Also reached when join failed, for example with a NullPointerException after a
            // finished poller set instance to null, so a new poller is started in every case.
            stopped.set(false);
            instance = new DeviceStatusPoller();
            instance.start();
        }).start();
    }
            
    /**
     * Interrupts nothing; the loop notices the flag at the top of its next round, so the current
     * round, including its web call and 200 ms sleep, still completes.
     */
    public static void requestStop(){
        stopped.set(true);
    }    
    
    /**
     * Blocks until a non-empty id is returned, retrying every 5 s after a failed or empty lookup.
     * Once found, the id is cached in the field and later calls return it at once.
     */
    private String resolveMobileDeviceId(){
        while (mobileDeviceId.isEmpty()) {
            try {
                mobileDeviceId = BbsMain.getActiveBbs().getMobileDeviceId(SessionState.getDeviceId());
            } catch (Exception ex) {
                // A failed lookup resets the field to empty so the loop condition keeps retrying.
                mobileDeviceId = "";
            }
            // Sleeping only while still empty lets a successful lookup return without the 5 s
            // pause.
            if (mobileDeviceId.isEmpty()) {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ex1) {
                    // Catching the interrupt clears the thread's interrupt status and the loop
                    // goes on, so an interrupt does not end the wait.
                    Logger.getLogger(HeartbeatThread.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
        }
        return mobileDeviceId;
    }
    
    @Override
    public void run() {
        // Checked once at the start of each round; work already begun in a round runs on to the
        // sleep at its end.
        while(stopped.get() == false){
            //preparing data
            Device device = new Device();
            
            // Each numeric field starts at 0 and keeps it when its source throws, so the Device
            // receives a value in every round.
            int fahrgaeste = 0;
            try{
                fahrgaeste = StateHolder.getPassengerCount();
            }catch(Exception ex){

            }
            device.setFahrgaeste(fahrgaeste);
            
            int fahrgaesteMax = 0;
            try{
                fahrgaesteMax = SessionState.getVehicle().getTotalSeats();
            }catch(Exception ex){

            }
            device.setFahrgaesteMax(fahrgaesteMax);

              
            float geschwindigkeit = 0F;
            try{
                // Everything but digits, dots and commas is stripped and the comma becomes a dot,
                // e.g. "52,5 km/h" gives "52,5", then "52.5" and 52.5f. Text with both separators
                // such as "1.234,5" turns into "1.234.5", fails to parse and leaves 0.
                geschwindigkeit = Float.parseFloat(StateHolder.getSpeed().replaceAll("[^\\d.,]", "").replace(",", "."));
            }catch(Exception ex){

            }              
            device.setGeschwindigkeit(geschwindigkeit);
            
            boolean haltewunsch = false;
            try{
                // After removing non-digits the text must be exactly "1": "Stop: 1" gives true,
                // while "0", "" or "11" give false.
                haltewunsch = StateHolder.getStopRequest().replaceAll("[^\\d]", "").equals("1");
            }catch(Exception ex){

            }
            device.setHaltewunsch(haltewunsch);
            
            device.setIbis(StateHolder.getIbis());
            
            try{
                // The text is encoded with the platform default charset and decoded as UTF-8; when
                // the default is UTF-8 the result equals the input.
                byte[] bytes = StateHolder.getNextStop().getBytes();
                String str = new String(bytes, Charset.forName("UTF-8"));
                
                device.setNaechsterHalt(str);
            }catch(Exception ex){

            }
            
            // In control-centre mode both ids come from the session itself, so this branch never
            // waits for the BBS lookup.
            if(SessionState.getGameMode()==SessionState.MODE_CONTROL_CENTRE){
                // Read anew every round rather than cached, so a changed control-centre id is sent
                // on the next round.
                device.setId(LeitstellenSession.getMobileDeviceId());
                // If the session id's text form is not an int, the Leitstellen id keeps its
                // default.
                try{
                    device.setLeitstellenId(Integer.parseInt(String.valueOf(LeitstellenSession.getSessionId())));
                }catch(Exception ex){

                }
            }else{
                // Blocks until an id is known; during that wait the stop flag is not checked, so
                // requestStop takes effect only after the id has been found.
                device.setId(resolveMobileDeviceId());
            }
            
            
            float temperatur = 0F;
            try{
                // Like the speed cleanup but keeps the minus sign, e.g. "-3,0 °C" becomes "-3.0".
                temperatur = Float.parseFloat(StateHolder.getOutsideTemperature().replaceAll("[^\\d.,-]", "").replace(",", "."));
            }catch(Exception ex){

            }             
            device.setTemperaturAussen(temperatur);
            
            // Reset so that a failed inner reading sends 0 rather than the outside value still
            // held in the shared variable.
            temperatur = 0F;
            try{
                temperatur = Float.parseFloat(StateHolder.getInnerTemperature().replaceAll("[^\\d.,-]", "").replace(",", "."));
            }catch(Exception ex){

            }             
            device.setTemperaturInnen(temperatur);
            
            try{
                // Only digits and colons remain, e.g. "12:34 Uhr" becomes "12:34".
                device.setUhrzeit(StateHolder.getTime().replaceAll("[^\\d:]", ""));
            }catch(Exception ex){
                
            }
            
            try{
                // Keeps digits, separators, colons and both signs and leaves the result as text,
                // e.g. "+2:30 min" becomes "+2:30".
                device.setVerspaetung(StateHolder.getDelay().replaceAll("[^\\d.,:+-]", ""));
            }catch(Exception ex){
                
            }     
            
            try{
                // True when any of the five doors is open; each door getter is read twice, and if
                // one throws, the setters after it are skipped for this round while those before
                // it stay set.
                device.setEineTuerIstOffen(StateHolder.getDoor0Open() || StateHolder.getDoor1Open() || StateHolder.getDoor2Open() || StateHolder.getDoor3Open() || StateHolder.getDoor4Open());
                device.setTuer0Offen(StateHolder.getDoor0Open());
                device.setTuer1Offen(StateHolder.getDoor1Open());
                device.setTuer2Offen(StateHolder.getDoor2Open());
                device.setTuer3Offen(StateHolder.getDoor3Open());
                device.setTuer4Offen(StateHolder.getDoor4Open());
            }catch(Exception ex){
                
            } 
            
            try{
                // Passed on as is, with no cleanup.
                device.setKassenzeile(StateHolder.getTicketPrinterDisplay());
            }catch(Exception ex){
                
            }
            
            try{
                // Same charset round trip as for the next stop.
                byte[] bytes = StateHolder.getTargetStop().getBytes();
                String str = new String(bytes, Charset.forName("UTF-8"));
                
                device.setZielhaltestelle(str);
            }catch(Exception ex){
                
            }
            
            try{
                // One try block covers all four values, so an exception leaves the values after
                // the failing one unset for this round.
                device.setX(BusState.getX());
                device.setY(BusState.getY());
                device.setRotation(BusState.getRotation());
                device.setKachel(BusState.getKachel());
            }catch(Exception ex){
                
            }
        
            
            //call webservice
            try{
                // The call runs on this thread, so one round takes the collection time plus the
                // web call plus the 200 ms sleep. The returned list is appended to below, so it
                // must be modifiable; if add throws, the catch drops all commands of this round.
                List<Byte> befehle = webService.updateDeviceData(device);
                // Commands are carried out only while StateHolder reports a time; otherwise the
                // reply is discarded.
                if(StateHolder.hasTime()){
                    int zaehler = 0;
                    
                    // Befehle 34-39 werden als je drei Befehle 40-45 ausgeführt
                    for(int i=0; i<befehle.size(); i++){
                        // The size is read again on each pass, so the appended entries are visited
                        // too; being 40 to 45 they add nothing more, so the loop ends. For example
                        // [34, 5] becomes [34, 5, 40, 40, 40].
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
                           
                    // The original 34 to 39 entries stay in the list and reach the switch below,
                    // which has no case for them, so they set nothing but still use up a 100 ms
                    // slot.
                    for (Byte befehl : befehle){
                        byte befehlTemp = befehl;
                        
                        // Bei HH-Fahrzeugen werden einige Befehle umgemappt
                        if(isHhLine()){
                            // For example 40 turns into 45, so setLineFlag is called instead of
                            // setDoor2OpenFlag, and 42 turns into 46; 43 and all values without a
                            // case pass unchanged. isHhLine is called for every command, and an
                            // exception from it stops the dispatch of the remaining commands.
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
                        // zaehler counts every entry, so for [34, 5, 40, 40, 40] the delays are 0,
                        // 100, 200, 300 and 400 ms.
                        int sleepDauer = zaehler++ * 100;
                        // Each command gets its own thread, so the poller goes on without waiting
                        // for the delays; the spacing is measured from each thread's own start.
                        new Thread(() -> {
                            if(sleepDauer > 0){
                                try {
                                    Thread.sleep(sleepDauer);
                                } catch (InterruptedException ex1) {
                                    Logger.getLogger(HeartbeatThread.class.getName()).log(Level.SEVERE, null, ex1);
                                }   
                            }
                            
                            // Each case only sets its flag to true; values without a case, such as
                            // 0, 34 to 39 or anything above 48, do nothing.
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
                
            }   
            
            try {
                // If interrupted, the pause is logged and the next round starts at once.
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                Logger.getLogger(HeartbeatThread.class.getName()).log(Level.SEVERE, null, ex);
            }
        }  
        
        // Clears the static reference once the loop has ended, which is why restart can meet a
        // null instance.
        instance = null;
    }
    
    private boolean isHhLine(){
       // If getVehicle returns null, this throws a NullPointerException, which the try around the
       // command dispatch in run catches.
       return SessionState.getVehicle().getName().startsWith("HH");
    }    
}
