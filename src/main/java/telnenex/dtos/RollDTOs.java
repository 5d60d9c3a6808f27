/*
 * Defines the data types for fabric rolls: a status enum with per-status inspection flags and a
 * case-insensitive name lookup, a table of permitted status moves, an inspection-result enum, and
 * an immutable roll record. RollStatus.isStatusTransferAllowed reads allowedStatusTransitionMap,
 * so the enum and the table together form a small state machine. The permitted moves are
 * NOT_STARTED to SELECTED and back, SELECTED to IN_PROGRESS, IN_PROGRESS to PASSED or FAILED, and
 * FAILED to COMMERCIALLY_APPROVED. RollInfo carries a RollStatus and a RollInspectionResult
 * alongside measurements and GRN details, and compares by value over all of its fields.
 */
package telnenex.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/**
 * Used as a namespace: nested types are implicitly static, and the transition table declared here
 * is implicitly public static final, so it is shared by every caller.
 */
public interface RollDTOs {

    /**
     * Each constant's status string equals its own name. The selected flag is true for every
     * constant except NOT_STARTED, and the complete flag is true only for PASSED, FAILED and
     * COMMERCIALLY_APPROVED. Both flags are fixed per constant and are not read from the
     * transition table.
     */
    public enum RollStatus {
        NOT_STARTED("NOT_STARTED", false, false),
        SELECTED("SELECTED", true, false),
        IN_PROGRESS("IN_PROGRESS", true, false),
        PASSED("PASSED", true, true),
        FAILED("FAILED", true, true),
        COMMERCIALLY_APPROVED("COMMERCIALLY_APPROVED", true, true)
        ;

        /**
         * Key used by fromString; the static block upper-cases it before storing, so a new
         * constant must have a status string that stays unique after upper-casing, or it silently
         * replaces an earlier entry.
         */
        private final String status;
        private final boolean isSelectedForInspection;
        private final boolean isInspectionComplete;

        private RollStatus(String status, boolean isSelectedForInspection, boolean isInspectionComplete) {
            this.status = status;
            this.isSelectedForInspection = isSelectedForInspection;
            this.isInspectionComplete = isInspectionComplete;
        }

        public String getStatus() {
            return status;
        }

        public boolean isSelectedForInspection() {
            return isSelectedForInspection;
        }

        public boolean isInspectionComplete() {
            return isInspectionComplete;
        }

        /**
         * Looks up this status's row in allowedStatusTransitionMap and reports whether the target
         * appears in it. For example, SELECTED.isStatusTransferAllowed(NOT_STARTED) is true and
         * SELECTED.isStatusTransferAllowed(PASSED) is false. PASSED and COMMERCIALLY_APPROVED have
         * empty rows, so every call on them returns false. No row lists its own status, so moving
         * to the same status also returns false. A null target returns false, because List.of
         * never holds null. A status added to the enum without its own row in the table makes this
         * call throw a NullPointerException.
         */
        public boolean isStatusTransferAllowed(RollStatus rollStatus) {
            // Identity comparison is enough because enum constants are singletons.
            return RollDTOs.allowedStatusTransitionMap.get(this).stream()
                            .anyMatch(status -> status == rollStatus);
        }

        // Lookup by upper-cased status name
        private static final Map<String, RollStatus> ROLL_STATUS_MAP;

        static {
            // Runs after all constants are constructed, so values() already returns every
            // constant. Keys are upper-cased to match the upper-casing that fromString applies to
            // its input.
            Map<String, RollStatus> map = new ConcurrentHashMap<>();
            for (RollStatus rs : values()) {
                map.put(rs.getStatus().toUpperCase(), rs);
            }
            // The map is wrapped so that nothing can write to it after initialisation; lookups
            // afterwards only read it.
            ROLL_STATUS_MAP = Collections.unmodifiableMap(map);
        }

        /**
         * Case-insensitive lookup: "in_progress" and "In_Progress" both return IN_PROGRESS. An
         * unrecognised string returns null rather than throwing, so callers must check for null. A
         * null argument throws a NullPointerException from toUpperCase.
         */
        public static RollStatus fromString(String rollStatus) {
            return ROLL_STATUS_MAP.get(rollStatus.toUpperCase());
        }
    }

    /**
     * Allowed moves from each status. Every status has an entry, an empty list where no move is
     * allowed, because isStatusTransferAllowed dereferences the entry directly.
     */
    Map<RollStatus, List<RollStatus>> allowedStatusTransitionMap = Map.of(
            RollStatus.NOT_STARTED, List.of(RollStatus.SELECTED),
            RollStatus.SELECTED, List.of(RollStatus.NOT_STARTED, RollStatus.IN_PROGRESS),
            RollStatus.IN_PROGRESS, List.of(RollStatus.PASSED, RollStatus.FAILED),
            RollStatus.PASSED, List.of(),
            RollStatus.FAILED, List.of(RollStatus.COMMERCIALLY_APPROVED),
            RollStatus.COMMERCIALLY_APPROVED, List.of()
    );

    /**
     * Outcome of a roll's inspection. A FAILED roll may later be COMMERCIALLY_APPROVED; its result
     * stays FAILED.
     */
    public enum RollInspectionResult {
        /**
         * RollInfo stores this result separately from its RollStatus, and nothing in these types
         * checks that the two agree.
         */
        PASSED,
        FAILED
    }

    /**
     * Immutable value holder: every field is final and there are no setters. The Jackson
     * annotation makes deserialisation skip JSON properties that have no matching field instead of
     * failing on them.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class RollInfo {
        private final FabricInspectionDTOs.BaseRollId baseRollId;
        private final String rollNo;
        private final Double length;
        private final Double weight;
        private final Double width;
        private final Double gsm;
        private final Double weftShrinkage;
        private final Double warpShrinkage;
        private final String shade;
        private final RollStatus status;
        private final RollInspectionResult inspectionResult;
        /**
         * Stored exactly as passed to the constructor; it is not derived from
         * status.isSelectedForInspection(), so the two can disagree.
         */
        private final boolean isRollSelectedForInspection;
        private final Double splitLength;
        private final Double siblingSplitLength;
        private final String siblingRollNo;
        private final String comment;

        /**
         * Only these six fields are annotated as nullable. The constructor rejects null for none
         * of its arguments, however, so the unannotated reference fields can also be null.
         */
        @Nullable
        private final FabricInspectionDTOs.GRNStatus grnStatus;

        @Nullable
        private final String grnNumber;

        @Nullable
        private final String grnDisplayTagId;

        @Nullable
        private final String grnTagId;

        @Nullable
        private final Double actualLength;

        @Nullable
        private final Double actualWeight;

        /**
         * Arguments are positional, and several adjacent ones share the type Double. Swapping two
         * of them, for example weftShrinkage and warpShrinkage, still compiles and silently stores
         * the values in the wrong fields. The constructor keeps each reference as given and
         * applies no validation or defaults.
         */
        public RollInfo(FabricInspectionDTOs.BaseRollId baseRollId, String rollNo, Double length, Double weight, Double width, Double gsm,
                        Double weftShrinkage, Double warpShrinkage, String shade, RollStatus status,
                        RollInspectionResult inspectionResult, boolean isRollSelectedForInspection, Double splitLength,
                        Double siblingSplitLength, String siblingRollNo, String comment,
                        @Nullable FabricInspectionDTOs.GRNStatus grnStatus, @Nullable String grnNumber,
                        @Nullable String grnDisplayTagId, @Nullable String grnTagId,
                        @Nullable Double actualLength, @Nullable Double actualWeight) {
            this.baseRollId = baseRollId;
            this.rollNo = rollNo;
            this.length = length;
            this.weight = weight;
            this.width = width;
            this.gsm = gsm;
            this.weftShrinkage = weftShrinkage;
            this.warpShrinkage = warpShrinkage;
            this.shade = shade;
            this.status = status;
            this.inspectionResult = inspectionResult;
            this.isRollSelectedForInspection = isRollSelectedForInspection;
            this.splitLength = splitLength;
            this.siblingSplitLength = siblingSplitLength;
            this.siblingRollNo = siblingRollNo;
            this.comment = comment;

            this.grnStatus = grnStatus;
            this.grnNumber = grnNumber;
            this.grnDisplayTagId = grnDisplayTagId;
            this.grnTagId = grnTagId;
            this.actualLength = actualLength;
            this.actualWeight = actualWeight;
        }

        public FabricInspectionDTOs.BaseRollId getBaseRollId() {
            return baseRollId;
        }

        public String getRollNo() {
            return rollNo;
        }

        public Double getLength() {
            return length;
        }

        public Double getWeight() {
            return weight;
        }

        public Double getWidth() {
            return width;
        }

        public Double getGsm() {
            return gsm;
        }

        public Double getWeftShrinkage() {
            return weftShrinkage;
        }

        public Double getWarpShrinkage() {
            return warpShrinkage;
        }

        public String getShade() {
            return shade;
        }

        public RollStatus getStatus() {
            return status;
        }

        public RollInspectionResult getInspectionResult() {
            return inspectionResult;
        }

        public boolean isRollSelectedForInspection() {
            return isRollSelectedForInspection;
        }

        public Double getSplitLength() {
            return splitLength;
        }

        public Double getSiblingSplitLength() {
            return siblingSplitLength;
        }

        public String getSiblingRollNo() {
            return siblingRollNo;
        }

        public String getComment() { return comment;}

        @Nullable
        public FabricInspectionDTOs.GRNStatus getGrnStatus() {
            return grnStatus;
        }

        @Nullable
        public String getGrnNumber() {
            return grnNumber;
        }

        @Nullable
        public String getGrnDisplayTagId() {
            return grnDisplayTagId;
        }

        @Nullable
        public String getGrnTagId() {
            return grnTagId;
        }

        @Nullable
        public Double getActualLength() {
            return actualLength;
        }

        @Nullable
        public Double getActualWeight() {
            return actualWeight;
        }

        /**
         * Value equality over all 22 fields. It is consistent with hashCode, which uses the same
         * fields, so instances behave correctly as HashMap keys and in HashSet.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            // Because the class is final, this instanceof test accepts only RollInfo itself, which
            // keeps equals symmetric.
            if (!(o instanceof RollDTOs.RollInfo)) return false;
            final RollDTOs.RollInfo other = (RollDTOs.RollInfo) o;
            // The primitive field is compared first; the order of comparisons affects only how
            // soon a mismatch returns, not the result.
            if (this.isRollSelectedForInspection() != other.isRollSelectedForInspection()) return false;
            final Object this$length = this.getLength();
            final Object other$length = other.getLength();
            // Null matches only null. Double.equals compares bit patterns, so two NaN values are
            // equal while 0.0 and -0.0 are not.
            if (this$length == null ? other$length != null : !this$length.equals(other$length)) return false;
            final Object this$weight = this.getWeight();
            final Object other$weight = other.getWeight();
            if (this$weight == null ? other$weight != null : !this$weight.equals(other$weight)) return false;
            final Object this$width = this.getWidth();
            final Object other$width = other.getWidth();
            if (this$width == null ? other$width != null : !this$width.equals(other$width)) return false;
            final Object this$gsm = this.getGsm();
            final Object other$gsm = other.getGsm();
            if (this$gsm == null ? other$gsm != null : !this$gsm.equals(other$gsm)) return false;
            final Object this$weftShrinkage = this.getWeftShrinkage();
            final Object other$weftShrinkage = other.getWeftShrinkage();
            if (this$weftShrinkage == null ? other$weftShrinkage != null : !this$weftShrinkage.equals(other$weftShrinkage))
                return false;
            final Object this$warpShrinkage = this.getWarpShrinkage();
            final Object other$warpShrinkage = other.getWarpShrinkage();
            if (this$warpShrinkage == null ? other$warpShrinkage != null : !this$warpShrinkage.equals(other$warpShrinkage))
                return false;
            final Object this$splitLength = this.getSplitLength();
            final Object other$splitLength = other.getSplitLength();
            if (this$splitLength == null ? other$splitLength != null : !this$splitLength.equals(other$splitLength))
                return false;
            final Object this$siblingSplitLength = this.getSiblingSplitLength();
            final Object other$siblingSplitLength = other.getSiblingSplitLength();
            if (this$siblingSplitLength == null ? other$siblingSplitLength != null : !this$siblingSplitLength.equals(other$siblingSplitLength))
                return false;
            final Object this$actualLength = this.getActualLength();
            final Object other$actualLength = other.getActualLength();
            if (this$actualLength == null ? other$actualLength != null : !this$actualLength.equals(other$actualLength))
                return false;
            final Object this$actualWeight = this.getActualWeight();
            final Object other$actualWeight = other.getActualWeight();
            if (this$actualWeight == null ? other$actualWeight != null : !this$actualWeight.equals(other$actualWeight))
                return false;
            // Defers to BaseRollId's own equals, so roll identity here depends on how that type
            // defines equality.
            final Object this$baseRollId = this.getBaseRollId();
            final Object other$baseRollId = other.getBaseRollId();
            if (this$baseRollId == null ? other$baseRollId != null : !this$baseRollId.equals(other$baseRollId))
                return false;
            final Object this$rollNo = this.getRollNo();
            final Object other$rollNo = other.getRollNo();
            if (this$rollNo == null ? other$rollNo != null : !this$rollNo.equals(other$rollNo)) return false;
            final Object this$shade = this.getShade();
            final Object other$shade = other.getShade();
            if (this$shade == null ? other$shade != null : !this$shade.equals(other$shade)) return false;
            final Object this$status = this.getStatus();
            final Object other$status = other.getStatus();
            if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
            final Object this$inspectionResult = this.getInspectionResult();
            final Object other$inspectionResult = other.getInspectionResult();
            if (this$inspectionResult == null ? other$inspectionResult != null : !this$inspectionResult.equals(other$inspectionResult))
                return false;
            final Object this$siblingRollNo = this.getSiblingRollNo();
            final Object other$siblingRollNo = other.getSiblingRollNo();
            if (this$siblingRollNo == null ? other$siblingRollNo != null : !this$siblingRollNo.equals(other$siblingRollNo))
                return false;
            final Object this$comment = this.getComment();
            final Object other$comment = other.getComment();
            if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) return false;
            final Object this$grnStatus = this.getGrnStatus();
            final Object other$grnStatus = other.getGrnStatus();
            if (this$grnStatus == null ? other$grnStatus != null : !this$grnStatus.equals(other$grnStatus))
                return false;
            final Object this$grnNumber = this.getGrnNumber();
            final Object other$grnNumber = other.getGrnNumber();
            if (this$grnNumber == null ? other$grnNumber != null : !this$grnNumber.equals(other$grnNumber))
                return false;
            final Object this$grnDisplayTagId = this.getGrnDisplayTagId();
            final Object other$grnDisplayTagId = other.getGrnDisplayTagId();
            if (this$grnDisplayTagId == null ? other$grnDisplayTagId != null : !this$grnDisplayTagId.equals(other$grnDisplayTagId))
                return false;
            final Object this$grnTagId = this.getGrnTagId();
            final Object other$grnTagId = other.getGrnTagId();
            if (this$grnTagId == null ? other$grnTagId != null : !this$grnTagId.equals(other$grnTagId))
                return false;
            // Reached only when every one of the 22 fields has matched.
            return true;
        }

        /**
         * Combines every field that equals compares into a running product, so equal objects
         * always produce equal hashes.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // True contributes 79 and false contributes 97. Starting from 1, a selected roll
            // reaches 1*59+79 = 138, and an unselected roll reaches 1*59+97 = 156.
            result = result * PRIME + (this.isRollSelectedForInspection() ? 79 : 97);
            final Object $length = this.getLength();
            // A null field contributes the constant 43. Continuing the selected example with a
            // null length gives 138*59+43 = 8185.
            result = result * PRIME + ($length == null ? 43 : $length.hashCode());
            final Object $weight = this.getWeight();
            result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
            final Object $width = this.getWidth();
            result = result * PRIME + ($width == null ? 43 : $width.hashCode());
            final Object $gsm = this.getGsm();
            result = result * PRIME + ($gsm == null ? 43 : $gsm.hashCode());
            final Object $weftShrinkage = this.getWeftShrinkage();
            result = result * PRIME + ($weftShrinkage == null ? 43 : $weftShrinkage.hashCode());
            final Object $warpShrinkage = this.getWarpShrinkage();
            result = result * PRIME + ($warpShrinkage == null ? 43 : $warpShrinkage.hashCode());
            final Object $splitLength = this.getSplitLength();
            result = result * PRIME + ($splitLength == null ? 43 : $splitLength.hashCode());
            final Object $siblingSplitLength = this.getSiblingSplitLength();
            result = result * PRIME + ($siblingSplitLength == null ? 43 : $siblingSplitLength.hashCode());
            final Object $actualLength = this.getActualLength();
            result = result * PRIME + ($actualLength == null ? 43 : $actualLength.hashCode());
            final Object $actualWeight = this.getActualWeight();
            result = result * PRIME + ($actualWeight == null ? 43 : $actualWeight.hashCode());
            final Object $baseRollId = this.getBaseRollId();
            result = result * PRIME + ($baseRollId == null ? 43 : $baseRollId.hashCode());
            final Object $rollNo = this.getRollNo();
            result = result * PRIME + ($rollNo == null ? 43 : $rollNo.hashCode());
            final Object $shade = this.getShade();
            result = result * PRIME + ($shade == null ? 43 : $shade.hashCode());
            final Object $status = this.getStatus();
            result = result * PRIME + ($status == null ? 43 : $status.hashCode());
            final Object $inspectionResult = this.getInspectionResult();
            result = result * PRIME + ($inspectionResult == null ? 43 : $inspectionResult.hashCode());
            final Object $siblingRollNo = this.getSiblingRollNo();
            result = result * PRIME + ($siblingRollNo == null ? 43 : $siblingRollNo.hashCode());
            final Object $comment = this.getComment();
            result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
            final Object $grnStatus = this.getGrnStatus();
            result = result * PRIME + ($grnStatus == null ? 43 : $grnStatus.hashCode());
            final Object $grnNumber = this.getGrnNumber();
            result = result * PRIME + ($grnNumber == null ? 43 : $grnNumber.hashCode());
            final Object $grnDisplayTagId = this.getGrnDisplayTagId();
            result = result * PRIME + ($grnDisplayTagId == null ? 43 : $grnDisplayTagId.hashCode());
            final Object $grnTagId = this.getGrnTagId();
            result = result * PRIME + ($grnTagId == null ? 43 : $grnTagId.hashCode());
            // Intermediate products overflow int and wrap around silently; this is expected in
            // hash arithmetic and does not affect consistency with equals.
            return result;
        }

        /**
         * Lists all fields in declaration order and prints null fields as "null". Any log line
         * that uses this output includes the free-text comment and the GRN identifiers.
         */
        @Override
        public String toString() {
            return "RollDTOs.RollInfo(baseRollId=" + this.getBaseRollId() + ", rollNo=" + this.getRollNo() + ", length=" + this.getLength() + ", weight=" + this.getWeight() + ", width=" + this.getWidth() + ", gsm=" + this.getGsm() + ", weftShrinkage=" + this.getWeftShrinkage() + ", warpShrinkage=" + this.getWarpShrinkage() + ", shade=" + this.getShade() + ", status=" + this.getStatus() + ", inspectionResult=" + this.getInspectionResult() + ", isRollSelectedForInspection=" + this.isRollSelectedForInspection() + ", splitLength=" + this.getSplitLength() + ", siblingSplitLength=" + this.getSiblingSplitLength() + ", siblingRollNo=" + this.getSiblingRollNo() + ", comment=" + this.getComment() + ", grnStatus=" + this.getGrnStatus() + ", grnNumber=" + this.getGrnNumber() + ", grnDisplayTagId=" + this.getGrnDisplayTagId() + ", grnTagId=" + this.getGrnTagId() + ", actualLength=" + this.getActualLength() + ", actualWeight=" + this.getActualWeight() + ")";
        }
    }
}
