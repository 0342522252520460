package system;

import webservices.OmniNavigation;

/**
 * Holds two independent navigation instances, created together on first use.
 */
public class NavigationHolder {
    private static final NavigationHolder instance = new NavigationHolder();
    
    private OmniNavigation primary = null;
    private OmniNavigation secondary = null;
    
    public static NavigationHolder getInstance() {
        // Creation is triggered by a null primary, so both instances are created at the same time.
        if (instance.getPrimary() == null) {
            instance.initNavigations();
        }
        return instance;
    }
    
    private NavigationHolder() {
    }
    
    private void initNavigations() {
        primary = navigation.NavigationFactory.create();
        secondary = navigation.NavigationFactory.create();
    }
    
    public OmniNavigation getPrimary() {
        return primary;
    }
    
    public OmniNavigation getSecondary() {
        return secondary;
    }
}
