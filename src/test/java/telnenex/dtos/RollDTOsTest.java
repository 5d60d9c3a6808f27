/*
 * Checks the roll status enum: lookup that ignores case and gives null for unknown names, the
 * selected and complete flags, and the full transition table, which every pair of statuses is
 * compared against.
 */
package telnenex.dtos;

import org.junit.jupiter.api.Test;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;
import static telnenex.dtos.RollDTOs.RollStatus.*;

class RollDTOsTest {

    @Test
    void rollStatusLookupAndFlags() {
        RollDTOs.RollStatus selected = RollDTOs.RollStatus.fromString("selected");
        assertEquals(SELECTED, selected);
        assertTrue(selected.isSelectedForInspection());
        assertFalse(selected.isInspectionComplete());
        assertFalse(RollDTOs.RollStatus.fromString("NOT_STARTED").isSelectedForInspection());
        assertTrue(RollDTOs.RollStatus.fromString("Commercially_Approved").isInspectionComplete());
        assertNull(RollDTOs.RollStatus.fromString("REJECTED"));
    }

    @Test
    void everyStatusAnswersForEveryTarget() {
        // Expected transitions; an empty set marks a final status, so PASSED and
        // COMMERCIALLY_APPROVED allow no move and FAILED moves only to COMMERCIALLY_APPROVED.
        Map<RollDTOs.RollStatus, Set<RollDTOs.RollStatus>> allowed = Map.of(
                NOT_STARTED, EnumSet.of(SELECTED),
                SELECTED, EnumSet.of(NOT_STARTED, IN_PROGRESS),
                IN_PROGRESS, EnumSet.of(PASSED, FAILED),
                PASSED, EnumSet.noneOf(RollDTOs.RollStatus.class),
                FAILED, EnumSet.of(COMMERCIALLY_APPROVED),
                COMMERCIALLY_APPROVED, EnumSet.noneOf(RollDTOs.RollStatus.class));
        // All 36 pairs are checked, and a status added without an entry here makes allowed.get
        // return null and the test fail.
        for (RollDTOs.RollStatus from : RollDTOs.RollStatus.values()) {
            for (RollDTOs.RollStatus to : RollDTOs.RollStatus.values()) {
                assertEquals(allowed.get(from).contains(to), from.isStatusTransferAllowed(to), from + " -> " + to);
            }
        }
    }
}
