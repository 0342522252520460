/*
 * Declares the calls an incident popup accepts: reading its type, team types and PopOver, updating
 * its message, and ending it.
 */
package event;

import java.util.List;

import org.controlsfx.control.PopOver;

import rallevel.LTeamDto;

public interface EventPopupView {
    int getEventType();
    List<Byte> getRequiredTeamTypes();
    void onTeamsAssigned(List<LTeamDto> teams);
    void onArrivalUpdate(long ankunft, boolean omsiPause);
    void resetMessage();
    void onCancelled();
    PopOver getPopOver();
}
