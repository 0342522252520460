package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busApiDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="busApiDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="articulatedBus" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="brand" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="depot" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="folderName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fuelPercent" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="inWorkshop" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="lastGeneralInspection" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="lastOilChangement" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="lastTyreChange" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="lastVbeltChange" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="licensePlate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mileage" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nextGeneralInspection" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="nextOilChangement" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="nextTyreChange" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="nextVbeltChange" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="parkingSpace" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="parkingSpaceWorkshop" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="purchasePrice" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="purchaseTime" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="repaintCompanyPremises" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="repaintOmsi" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busApiDto", propOrder = {
    "articulatedBus",
    "brand",
    "depot",
    "folderName",
    "fuelPercent",
    "id",
    "inWorkshop",
    "lastGeneralInspection",
    "lastOilChangement",
    "lastTyreChange",
    "lastVbeltChange",
    "licensePlate",
    "mileage",
    "name",
    "nextGeneralInspection",
    "nextOilChangement",
    "nextTyreChange",
    "nextVbeltChange",
    "parkingSpace",
    "parkingSpaceWorkshop",
    "purchasePrice",
    "purchaseTime",
    "repaintCompanyPremises",
    "repaintOmsi"
})
public class BusApiDto {

    // All primitive fields in this class are always marshalled, with 0, 0.0 or false when unset.
    // Only the String fields can be omitted, by leaving them null.
    protected boolean articulatedBus;
    protected String brand;
    // depot is an int here, while Bus declares depot as a String, so values cannot be copied
    // between the two types without conversion.
    protected int depot;
    protected String folderName;
    // Plain int with no range check; nothing in this class keeps fuelPercent within 0 to 100.
    protected int fuelPercent;
    // Primitive long, so id is required and never null, unlike the boxed id in Bus.
    protected long id;
    // Primitive boolean, so an unset inWorkshop is sent as false.
    protected boolean inWorkshop;
    // The last and next general inspections are longs, while the oil, tyre and V-belt values are
    // floats; the two groups are not interchangeable.
    protected long lastGeneralInspection;
    // Float field, sent as 0.0 when unset. lastOilChangement pairs with nextOilChangement.
    protected float lastOilChangement;
    // Float field, sent as 0.0 when unset. lastTyreChange pairs with nextTyreChange.
    protected float lastTyreChange;
    // Float field, sent as 0.0 when unset. lastVbeltChange pairs with nextVbeltChange.
    protected float lastVbeltChange;
    // Optional; null omits licensePlate.
    protected String licensePlate;
    // Float mileage has roughly seven significant digits, so at 12345678.0 a step of 0.5 is lost.
    protected float mileage;
    protected String name;
    // Long field, sent as 0 when unset. nextGeneralInspection pairs with lastGeneralInspection.
    protected long nextGeneralInspection;
    protected float nextOilChangement;
    protected float nextTyreChange;
    protected float nextVbeltChange;
    // Both parking fields are plain ints with default 0, so 0 cannot signal "no space" apart from
    // an actual 0.
    protected int parkingSpace;
    protected int parkingSpaceWorkshop;
    // purchasePrice is an int here but kaufpreis in Bus is a short, so copying a price above 32767
    // into Bus overflows.
    protected int purchasePrice;
    // Long field, sent as 0 when unset.
    protected long purchaseTime;
    // Two separate repaint strings, each optional; null omits the element.
    protected String repaintCompanyPremises;
    protected String repaintOmsi;

    /**
     * Gets the value of the articulatedBus property.
     * 
     */
    public boolean isArticulatedBus() {
        return articulatedBus;
    }

    /**
     * Sets the value of the articulatedBus property.
     * 
     */
    public void setArticulatedBus(boolean value) {
        this.articulatedBus = value;
    }

    /**
     * Gets the value of the brand property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrand() {
        return brand;
    }

    /**
     * Sets the value of the brand property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrand(String value) {
        this.brand = value;
    }

    /**
     * Gets the value of the depot property.
     * 
     */
    public int getDepot() {
        return depot;
    }

    /**
     * Sets the value of the depot property.
     * 
     */
    public void setDepot(int value) {
        this.depot = value;
    }

    /**
     * Gets the value of the folderName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFolderName() {
        return folderName;
    }

    /**
     * Sets the value of the folderName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFolderName(String value) {
        this.folderName = value;
    }

    /**
     * Gets the value of the fuelPercent property.
     * 
     */
    public int getFuelPercent() {
        return fuelPercent;
    }

    /**
     * Sets the value of the fuelPercent property.
     * 
     */
    public void setFuelPercent(int value) {
        this.fuelPercent = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the inWorkshop property.
     * 
     */
    public boolean isInWorkshop() {
        return inWorkshop;
    }

    /**
     * Sets the value of the inWorkshop property.
     * 
     */
    public void setInWorkshop(boolean value) {
        this.inWorkshop = value;
    }

    /**
     * Gets the value of the lastGeneralInspection property.
     * 
     */
    public long getLastGeneralInspection() {
        return lastGeneralInspection;
    }

    /**
     * Sets the value of the lastGeneralInspection property.
     * 
     */
    public void setLastGeneralInspection(long value) {
        this.lastGeneralInspection = value;
    }

    /**
     * Gets the value of the lastOilChangement property.
     * 
     */
    public float getLastOilChangement() {
        return lastOilChangement;
    }

    /**
     * Sets the value of the lastOilChangement property.
     * 
     */
    public void setLastOilChangement(float value) {
        this.lastOilChangement = value;
    }

    /**
     * Gets the value of the lastTyreChange property.
     * 
     */
    public float getLastTyreChange() {
        return lastTyreChange;
    }

    /**
     * Sets the value of the lastTyreChange property.
     * 
     */
    public void setLastTyreChange(float value) {
        this.lastTyreChange = value;
    }

    /**
     * Gets the value of the lastVbeltChange property.
     * 
     */
    public float getLastVbeltChange() {
        return lastVbeltChange;
    }

    /**
     * Sets the value of the lastVbeltChange property.
     * 
     */
    public void setLastVbeltChange(float value) {
        this.lastVbeltChange = value;
    }

    /**
     * Gets the value of the licensePlate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicensePlate() {
        return licensePlate;
    }

    /**
     * Sets the value of the licensePlate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicensePlate(String value) {
        this.licensePlate = value;
    }

    /**
     * Gets the value of the mileage property.
     * 
     */
    public float getMileage() {
        return mileage;
    }

    /**
     * Sets the value of the mileage property.
     * 
     */
    public void setMileage(float value) {
        this.mileage = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the nextGeneralInspection property.
     * 
     */
    public long getNextGeneralInspection() {
        return nextGeneralInspection;
    }

    /**
     * Sets the value of the nextGeneralInspection property.
     * 
     */
    public void setNextGeneralInspection(long value) {
        this.nextGeneralInspection = value;
    }

    /**
     * Gets the value of the nextOilChangement property.
     * 
     */
    public float getNextOilChangement() {
        return nextOilChangement;
    }

    /**
     * Sets the value of the nextOilChangement property.
     * 
     */
    public void setNextOilChangement(float value) {
        this.nextOilChangement = value;
    }

    /**
     * Gets the value of the nextTyreChange property.
     * 
     */
    public float getNextTyreChange() {
        return nextTyreChange;
    }

    /**
     * Sets the value of the nextTyreChange property.
     * 
     */
    public void setNextTyreChange(float value) {
        this.nextTyreChange = value;
    }

    /**
     * Gets the value of the nextVbeltChange property.
     * 
     */
    public float getNextVbeltChange() {
        return nextVbeltChange;
    }

    /**
     * Sets the value of the nextVbeltChange property.
     * 
     */
    public void setNextVbeltChange(float value) {
        this.nextVbeltChange = value;
    }

    /**
     * Gets the value of the parkingSpace property.
     * 
     */
    public int getParkingSpace() {
        return parkingSpace;
    }

    /**
     * Sets the value of the parkingSpace property.
     * 
     */
    public void setParkingSpace(int value) {
        this.parkingSpace = value;
    }

    /**
     * Gets the value of the parkingSpaceWorkshop property.
     * 
     */
    public int getParkingSpaceWorkshop() {
        return parkingSpaceWorkshop;
    }

    /**
     * Sets the value of the parkingSpaceWorkshop property.
     * 
     */
    public void setParkingSpaceWorkshop(int value) {
        this.parkingSpaceWorkshop = value;
    }

    /**
     * Gets the value of the purchasePrice property.
     * 
     */
    public int getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * Sets the value of the purchasePrice property.
     * 
     */
    public void setPurchasePrice(int value) {
        this.purchasePrice = value;
    }

    /**
     * Gets the value of the purchaseTime property.
     * 
     */
    public long getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * Sets the value of the purchaseTime property.
     * 
     */
    public void setPurchaseTime(long value) {
        this.purchaseTime = value;
    }

    /**
     * Gets the value of the repaintCompanyPremises property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepaintCompanyPremises() {
        return repaintCompanyPremises;
    }

    /**
     * Sets the value of the repaintCompanyPremises property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepaintCompanyPremises(String value) {
        this.repaintCompanyPremises = value;
    }

    /**
     * Gets the value of the repaintOmsi property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepaintOmsi() {
        return repaintOmsi;
    }

    /**
     * Sets the value of the repaintOmsi property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepaintOmsi(String value) {
        this.repaintOmsi = value;
    }

}
