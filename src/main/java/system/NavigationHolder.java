/*
 * Creates two separate OmniNavigation ports from the same WSDL location when getInstance is first
 * called, and hands them out as primary and secondary.
 */
package system;

import clients.PsmsFactory;
import webservices.OmniNavigation;
import webservices.OmniNavigation_Service;

public class NavigationHolder {
    private static final NavigationHolder instance = new NavigationHolder();
    
    private OmniNavigation primary = null;
    private OmniNavigation secondary = null;
    
    public static NavigationHolder getInstance() {
        // Only primary is tested; a null primary rebuilds both ports. The getters return null
        // until getInstance has run.
        if (instance.getPrimary() == null) {
            instance.initNavigations();
        }
        return instance;
    }
    
    private NavigationHolder() {
    }
    
    private void initNavigations() {
        primary = new OmniNavigation_Service(PsmsFactory.getWsdlLocation(OmniNavigation_Service.class)).getOmniNavigationPort();
        secondary = new OmniNavigation_Service(PsmsFactory.getWsdlLocation(OmniNavigation_Service.class)).getOmniNavigationPort();
    }
    
    public OmniNavigation getPrimary() {
        return primary;
    }
    
    public OmniNavigation getSecondary() {
        return secondary;
    }
}
