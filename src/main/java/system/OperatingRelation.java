/*
 * Holds an id and a name, copied from a Betriebsverhaeltnis or given directly, with plain getters
 * and setters.
 */
package system;

import rallevel.Betriebsverhaeltnis;

public class OperatingRelation {
    
    private long id;
    private String name;
    
    public OperatingRelation(Betriebsverhaeltnis betriebsverhaeltnis) {
        this.id = betriebsverhaeltnis.getId();
        this.name = betriebsverhaeltnis.getBetriebsname();
    }
    
    public OperatingRelation(long id, String name){
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Yields only the name, so a null name makes this return null.
     */
    @Override
    public String toString(){
        return this.name;
    }
    
}
