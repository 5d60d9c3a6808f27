/*
 * Defines the lot-level data exchanged with the rest of the application: shared filter-type lists,
 * string-backed enums for listing kinds, lot statuses and lot actions, and immutable request and
 * response objects for updating, deleting, commenting on, listing and viewing lots. LotListingType
 * ties each listing kind to one of the shared filter lists. Each enum turns incoming text into a
 * constant through a static upper-cased lookup map, filled once when the enum initializes.
 * Requests marked with @JsonDeserialize are built by Jackson through their builders, so any null
 * check in a builder or constructor also applies to JSON input. LotDetailResponse nests
 * LotDetailInfo, which holds a LotStatus and a LotListingMetadataHeader.
 */
package telnenex.dtos;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import org.apache.commons.lang3.StringUtils;

import static java.util.Arrays.asList;
import static java.util.Collections.unmodifiableMap;

/**
 * Fields declared in this interface are implicitly public, static and final, and nested types are
 * implicitly public and static. Every filter list and DTO below is therefore reachable as
 * LotDTOs.<name> without an instance.
 */
public interface LotDTOs {

  /**
   * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException, but
   * set still replaces an element in the one shared instance. Holds three filters in the order
   * written.
   */
  List<FilterDTOs.FilterType> lotReportsFilters = asList(
      FilterDTOs.FilterType.BUYER,
      FilterDTOs.FilterType.PO,
      FilterDTOs.FilterType.STYLE
  );

  /**
   * Four filter types; compared with lotReportsFilters it drops PO and adds FABRIC_TYPE and
   * SUPPLIER_NAME.
   */
  List<FilterDTOs.FilterType> oiAppDefectAnalysisFilters = asList(
      FilterDTOs.FilterType.BUYER,
      FilterDTOs.FilterType.STYLE,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.SUPPLIER_NAME
  );

  /**
   * Ten filter types. LOT_SELECTION_LISTING and LOT_TRANSACTION_LISTING both return this list as
   * their defaults, so an edit here changes both listings. COLOR comes before FABRIC_TYPE here,
   * the reverse of faAppLotFilters.
   */
  List<FilterDTOs.FilterType> inputAppLotFilters = asList(
      FilterDTOs.FilterType.SUPPLIER_NAME,
      FilterDTOs.FilterType.BUYER,
      FilterDTOs.FilterType.PO,
      FilterDTOs.FilterType.STYLE,
      FilterDTOs.FilterType.FABRIC_VARIANT,
      FilterDTOs.FilterType.COLOR,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.LOT_NO,
      FilterDTOs.FilterType.MATERIAL_CODE,
      FilterDTOs.FilterType.PACKED
  );

  /**
   * Holds the same ten entries as inputAppLotFilters with PLM inserted after BUYER, giving eleven.
   * The two lists are separate objects, so a filter added to one has to be added to the other by
   * hand to keep them matching.
   */
  List<FilterDTOs.FilterType> inputAppPLMLotFilters = asList(
      FilterDTOs.FilterType.SUPPLIER_NAME,
      FilterDTOs.FilterType.BUYER,
      FilterDTOs.FilterType.PLM,
      FilterDTOs.FilterType.PO,
      FilterDTOs.FilterType.STYLE,
      FilterDTOs.FilterType.FABRIC_VARIANT,
      FilterDTOs.FilterType.COLOR,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.LOT_NO,
      FilterDTOs.FilterType.MATERIAL_CODE,
      FilterDTOs.FilterType.PACKED
  );

  /**
   * Eight filter types, returned by FA_APP_LISTING and FA_APP_TEST_REPORT_LOT_LISTING. Compared
   * with inputAppLotFilters it leaves out FABRIC_VARIANT and PACKED and lists FABRIC_TYPE before
   * COLOR.
   */
  List<FilterDTOs.FilterType> faAppLotFilters = asList(
      FilterDTOs.FilterType.SUPPLIER_NAME,
      FilterDTOs.FilterType.BUYER,
      FilterDTOs.FilterType.PO,
      FilterDTOs.FilterType.STYLE,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.COLOR,
      FilterDTOs.FilterType.LOT_NO,
      FilterDTOs.FilterType.MATERIAL_CODE
  );

  /**
   * This is faAppLotFilters with PLM placed after PO, nine entries in all. inputAppPLMLotFilters
   * places PLM after BUYER instead, so the two PLM variants do not share one insertion point.
   */
  List<FilterDTOs.FilterType> faAppPLMLotFilters = asList(
      FilterDTOs.FilterType.SUPPLIER_NAME,
      FilterDTOs.FilterType.BUYER,
      FilterDTOs.FilterType.PO,
      FilterDTOs.FilterType.PLM,
      FilterDTOs.FilterType.STYLE,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.COLOR,
      FilterDTOs.FilterType.LOT_NO,
      FilterDTOs.FilterType.MATERIAL_CODE
  );

  /**
   * Five filter types centred on ITEM_NAMES and GRN_STATUS. Unlike faAppLotFilters it has no
   * BUYER, PO, STYLE, COLOR or MATERIAL_CODE entry.
   */
  List<FilterDTOs.FilterType> faAppWMSFilters = asList(
      FilterDTOs.FilterType.SUPPLIER_NAME,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.LOT_NO,
      FilterDTOs.FilterType.ITEM_NAMES,
      FilterDTOs.FilterType.GRN_STATUS
  );

  /**
   * This is faAppWMSFilters with PLM inserted right after SUPPLIER_NAME, six entries; the two
   * lists are kept in step by hand.
   */
  List<FilterDTOs.FilterType> faAppWMSPLMLotFilters = asList(
      FilterDTOs.FilterType.SUPPLIER_NAME,
      FilterDTOs.FilterType.PLM,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.LOT_NO,
      FilterDTOs.FilterType.ITEM_NAMES,
      FilterDTOs.FilterType.GRN_STATUS
  );

  /**
   * Six filter types. It is the only list in this interface with PRODUCT_TYPE, and one of two with
   * FABRIC_COLOR.
   */
  List<FilterDTOs.FilterType> fabricComponentMappingFilters = asList(
      FilterDTOs.FilterType.BUYER,
      FilterDTOs.FilterType.STYLE,
      FilterDTOs.FilterType.PRODUCT_TYPE,
      FilterDTOs.FilterType.COLOR,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.FABRIC_COLOR
  );

  /**
   * Collections.singletonList is fully immutable: add, remove and set all throw
   * UnsupportedOperationException. The asList lists above still allow set.
   */
  List<FilterDTOs.FilterType> fabricComponentMappingListingFilters = Collections.singletonList(
      FilterDTOs.FilterType.FABRIC_TYPE
  );

  /**
   * A single immutable FABRIC_COLOR entry.
   */
  List<FilterDTOs.FilterType> fabricComponentMappingFabricColorsFilters = Collections.singletonList(
      FilterDTOs.FilterType.FABRIC_COLOR
  );

  /**
   * Uses the same four types as faAppWMSFilters minus LOT_NO, but in a different order:
   * FABRIC_TYPE, GRN_STATUS, ITEM_NAMES, SUPPLIER_NAME.
   */
  List<FilterDTOs.FilterType> grnFilters = asList(
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.GRN_STATUS,
      FilterDTOs.FilterType.ITEM_NAMES,
      FilterDTOs.FilterType.SUPPLIER_NAME
  );

  /**
   * Each constant pairs its external string with the default filter list for that listing. Two
   * pairs of constants each share one list object, so getDefaultFilterTypesSupported returns the
   * identical instance for LOT_SELECTION_LISTING and LOT_TRANSACTION_LISTING, and likewise for the
   * two FA constants.
   */
  enum LotListingType {
    /**
     * Each string argument equals its constant's name, so fromString("fa_app_listing") and
     * valueOf("FA_APP_LISTING") reach the same constant. A new constant whose string differed from
     * its name would be found by fromString only through that string.
     */
    FA_APP_LISTING("FA_APP_LISTING", faAppLotFilters),
    LOT_SELECTION_LISTING("LOT_SELECTION_LISTING", inputAppLotFilters),
    /**
     * Differs from LOT_SELECTION_LISTING only in its string; both hold inputAppLotFilters.
     */
    LOT_TRANSACTION_LISTING("LOT_TRANSACTION_LISTING", inputAppLotFilters),
    /**
     * Holds the same faAppLotFilters instance as FA_APP_LISTING.
     */
    FA_APP_TEST_REPORT_LOT_LISTING("FA_APP_TEST_REPORT_LOT_LISTING", faAppLotFilters);

    /**
     * Source of the fromString lookup key after upper-casing. It must be unique across constants,
     * because a duplicate key would make the later constant overwrite the earlier one in the map.
     */
    private String value;
    /**
     * A reference to one of the interface's shared lists, not a copy of it.
     */
    private List<FilterDTOs.FilterType> filterTypesSupported;

    /**
     * Enum constructors run while the constants are being created, before the static block below.
     * For that reason the lookup map cannot be filled from here.
     */
    LotListingType(String value, List<FilterDTOs.FilterType> filterTypesSupported) {
      this.value = value;
      this.filterTypesSupported = filterTypesSupported;
    }

    /**
     * Maps an upper-cased string to its constant. It is assigned once in the static block and can
     * only be read afterwards through the unmodifiable wrapper.
     */
    private static final Map<String, LotListingType> LOT_LISTING_TYPE_MAP;

    static {
      // The map is only written during class initialization, and the unmodifiable wrapper applied
      // below stops any later put.
      final Map<String, LotListingType> listingTypeMap = new ConcurrentHashMap<>();
      // values() is complete here because all enum constants are constructed before any static
      // initializer that follows them in the source.
      for (LotListingType listingType : LotListingType.values()) {
        // Keys are upper-cased so lookups ignore case. FA_APP_LISTING is stored under
        // "FA_APP_LISTING", and fromString("Fa_App_Listing") upper-cases to the same key.
        listingTypeMap.put(listingType.getValue().toUpperCase(), listingType);
      }

      // Writes through this view throw UnsupportedOperationException, so the four entries stay
      // fixed.
      LOT_LISTING_TYPE_MAP = unmodifiableMap(listingTypeMap);
    }

    /**
     * Returns the external form of the constant, which is also the source of its lookup key.
     */
    public String getValue() {
      return this.value;
    }

    /**
     * Returns the shared list itself, not a copy. A set() through it would change the defaults of
     * every constant holding the same list.
     */
    public List<FilterDTOs.FilterType> getDefaultFilterTypesSupported() {
      return this.filterTypesSupported;
    }

    /**
     * Upper-cases the input before the map read, so the lookup ignores case. An unknown string
     * yields null rather than an exception, and a null argument throws NullPointerException from
     * toUpperCase, so callers have to handle both outcomes.
     */
    public static LotListingType fromString(final String value) {
      return LOT_LISTING_TYPE_MAP.get(value.toUpperCase());
    }
  }

  /**
   * Lifecycle states of a lot. Each constant records whether inspection is finished, which is true
   * only for PASSED and FAILED.
   */
  enum LotStatus {

    /**
     * NOT_STARTED and IN_PROGRESS are the two open states; both report isInspectionComplete() as
     * false.
     */
    NOT_STARTED("NOT_STARTED", false),
    IN_PROGRESS("IN_PROGRESS", false),
    /**
     * PASSED and FAILED both report true, so code that tests completeness treats a failed lot as
     * complete.
     */
    PASSED("PASSED", true),
    FAILED("FAILED", true);


    /**
     * External string and source of the map key; each one equals its constant's name.
     */
    private String value;
    /**
     * This field is a primitive, so the Boolean constructor argument is unboxed on assignment. A
     * null argument would throw NullPointerException; every constant passes a literal.
     */
    private boolean isInspectionComplete;

    LotStatus(final String value, final Boolean isInspectionComplete) {
      this.value = value;
      this.isInspectionComplete = isInspectionComplete;
    }

    /**
     * Maps an upper-cased string to its status, filled once by the static block below.
     */
    private static final Map<String, LotStatus> LOT_STATUS_MAP;

    static {
      // Follows the same pattern as LotListingType: the constants exist before this block runs,
      // and upper-cased keys let "passed" and "PASSED" both find PASSED.
      final Map<String, LotStatus> statusMap = new ConcurrentHashMap<>();
      for (LotStatus status : LotStatus.values()) {
        statusMap.put(status.getValue().toUpperCase(), status);
      }

      // The wrapper rejects later writes, so the map keeps exactly four entries.
      LOT_STATUS_MAP = unmodifiableMap(statusMap);
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Boxes the primitive field, so the Boolean returned is never null.
     */
    public Boolean isInspectionComplete() {
      return this.isInspectionComplete;
    }

    /**
     * Returns null for a string that names no status, such as "DONE". A null argument throws
     * NullPointerException before the map is consulted.
     */
    public static LotStatus fromString(final String value) {
      return LOT_STATUS_MAP.get(value.toUpperCase());
    }
  }

  /**
   * Events recorded against a lot. All nine constants carry a string equal to their name and are
   * resolved from text the same way as LotStatus.
   */
  enum LotAction {

    LOT_ADDED("LOT_ADDED"),
    LOT_METADATA_UPDATED("LOT_METADATA_UPDATED"),
    LOT_INSPECTION_STARTED("LOT_INSPECTION_STARTED"),
    LOT_INSPECTION_RESET("LOT_INSPECTION_RESET"),
    LOT_INSPECTION_STANDARD_UPDATED("LOT_INSPECTION_STANDARD_UPDATED"),
    LOT_INSPECTION_SCORE_UPDATED("LOT_INSPECTION_SCORE_UPDATED"),
    LOT_PASSED("LOT_PASSED"),
    LOT_FAILED("LOT_FAILED"),
    LOT_DELETED("LOT_DELETED");



    /**
     * Upper-cased to form the map key, so it has to stay unique across the nine constants.
     */
    private String value;

    LotAction(final String value) {
      this.value = value;
    }

    private static final Map<String, LotAction> LOT_ACTION_MAP;

    static {
      // Filled while the enum initializes, after all nine constants have been constructed, so
      // values() returns every one.
      final Map<String, LotAction> actionMap = new ConcurrentHashMap<>();
      for(LotAction action : LotAction.values()) {
        // Upper-casing the key means fromString("lot_passed") resolves to LOT_PASSED.
        actionMap.put(action.getValue().toUpperCase(), action);
      }

      // The unmodifiable view keeps the set of actions fixed at nine after initialization.
      LOT_ACTION_MAP = unmodifiableMap(actionMap);
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Unknown strings give null. A null argument throws NullPointerException from toUpperCase.
     */
    public static LotAction fromString(final String value) {
      return LOT_ACTION_MAP.get(value.toUpperCase());
    }
  }

  @Value
  @Builder
  @JsonDeserialize(builder = LotUpdateRequest.LotUpdateRequestBuilder.class)
  class LotUpdateRequest {

    @NonNull
    String factoryId;
    /**
     * Identifies the lot being updated, as a FabricInspectionDTOs.BaseLotId.
     */
    @NonNull
    FabricInspectionDTOs.BaseLotId lotId;
    @NonNull
    String supplierName;
    @NonNull
    String supplierPo;
    @NonNull
    String fabricType;
    @NonNull
    String lotNo;
    /**
     * fabricDescription and materialCode are optional and may be null.
     */
    String fabricDescription;
    String materialCode;

    /**
     * The builder is declared here only so it can carry the Jackson builder annotation; Lombok
     * still fills in its fields and setter methods.
     */
    @JsonPOJOBuilder(withPrefix = StringUtils.EMPTY, buildMethodName = "build")
    public static class LotUpdateRequestBuilder {

    }
  }

  @Value
  @Builder
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonDeserialize(builder = LotUpdateResponse.LotUpdateResponseBuilder.class)
  class LotUpdateResponse {

    /**
     * Outcome of the update, as a FabricInspectionDTOs.Status value.
     */
    FabricInspectionDTOs.Status status;
    /**
     * Messages explaining a failed update. It may be null, in which case it is left out of the
     * JSON.
     */
    List<String> errors;

    @JsonPOJOBuilder(withPrefix = StringUtils.EMPTY, buildMethodName = "build")
    public static class LotUpdateResponseBuilder {

    }
  }

    /**
     * Jackson binds incoming JSON through DeleteLotRequestBuilder and then calls build(). No field
     * is checked for null, so a body missing factoryId or lotIdList produces a request holding
     * null there.
     */
    @JsonDeserialize(builder = DeleteLotRequest.DeleteLotRequestBuilder.class)
    static final class DeleteLotRequest {
        /**
         * The factory that owns every lot in lotIdList.
         */
        private final String factoryId;
        /**
         * Lots to delete in one call. The builder's list reference is stored as is, not copied,
         * and may be null or empty.
         */
        private final List<FabricInspectionDTOs.BaseLotId> lotIdList;

        /**
         * Package-private, so code outside the package creates instances only through builder().
         */
        DeleteLotRequest(String factoryId, List<FabricInspectionDTOs.BaseLotId> lotIdList) {
            this.factoryId = factoryId;
            this.lotIdList = lotIdList;
        }

        public static DeleteLotRequestBuilder builder() {
            return new DeleteLotRequestBuilder();
        }

        public String getFactoryId() {
            return this.factoryId;
        }

        public List<FabricInspectionDTOs.BaseLotId> getLotIdList() {
            return this.lotIdList;
        }

        /**
         * Two requests are equal when factoryId and lotIdList both match, with null equal only to
         * null.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DeleteLotRequest)) return false;
            final DeleteLotRequest other = (DeleteLotRequest) o;
            final Object this$factoryId = this.getFactoryId();
            final Object other$factoryId = other.getFactoryId();
            if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId))
                return false;
            final Object this$lotIdList = this.getLotIdList();
            final Object other$lotIdList = other.getLotIdList();
            // List equality compares elements in order, so the same lots listed in a different
            // order make the requests unequal.
            if (this$lotIdList == null ? other$lotIdList != null : !this$lotIdList.equals(other$lotIdList))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each field into an accumulator that starts at 1, multiplying by 59 and adding
            // 43 for a null field. With both fields null the result is (1*59+43)*59+43 = 6061. It
            // uses the same fields as equals, so equal requests hash alike.
            final int PRIME = 59;
            int result = 1;
            final Object $factoryId = this.getFactoryId();
            result = result * PRIME + ($factoryId == null ? 43 : $factoryId.hashCode());
            final Object $lotIdList = this.getLotIdList();
            result = result * PRIME + ($lotIdList == null ? 43 : $lotIdList.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints both fields; lotIdList is printed through the list's own toString.
            return "LotDTOs.DeleteLotRequest(factoryId=" + this.getFactoryId() + ", lotIdList=" + this.getLotIdList() + ")";
        }

        /**
         * Each setter overwrites its field and returns the same builder for chaining. build() may
         * be called more than once, and each call hands the same list reference to a new request.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class DeleteLotRequestBuilder {
            private String factoryId;
            private List<FabricInspectionDTOs.BaseLotId> lotIdList;

            DeleteLotRequestBuilder() {
            }

            public DeleteLotRequestBuilder factoryId(String factoryId) {
                this.factoryId = factoryId;
                return this;
            }

            public DeleteLotRequestBuilder lotIdList(List<FabricInspectionDTOs.BaseLotId> lotIdList) {
                this.lotIdList = lotIdList;
                return this;
            }

            /**
             * No validation is done here: fields that were never set reach the constructor as
             * null.
             */
            public DeleteLotRequest build() {
                return new DeleteLotRequest(factoryId, lotIdList);
            }

            @Override
            public String toString() {
                return "LotDTOs.DeleteLotRequest.DeleteLotRequestBuilder(factoryId=" + this.factoryId + ", lotIdList=" + this.lotIdList + ")";
            }
        }
    }

    /**
     * Request to attach a comment to one lot. factoryId and baseLotId are required; comment is
     * optional.
     */
    @JsonDeserialize(builder = LotLevelCommentAddRequest.LotLevelCommentAddRequestBuilder.class)
    static final class LotLevelCommentAddRequest {
        /**
         * Checked for null both in the builder setter and in the constructor.
         */
        @NonNull
        private final String factoryId;
        @NonNull
        private final FabricInspectionDTOs.BaseLotId baseLotId;
        /**
         * Optional text; the constructor accepts null here.
         */
        private final String comment;

        /**
         * Rejects null required values even when the builder setters were never called. A builder
         * given only a comment reaches here with factoryId null and throws
         * NullPointerException("factoryId is marked non-null but is null").
         */
        LotLevelCommentAddRequest(@NonNull final String factoryId, @NonNull final FabricInspectionDTOs.BaseLotId baseLotId, final String comment) {
            // factoryId is checked before baseLotId, so when both are missing the error names
            // factoryId.
            if (factoryId == null) {
                throw new NullPointerException("factoryId is marked non-null but is null");
            }
            if (baseLotId == null) {
                throw new NullPointerException("baseLotId is marked non-null but is null");
            }
            this.factoryId = factoryId;
            this.baseLotId = baseLotId;
            this.comment = comment;
        }

        public static LotLevelCommentAddRequestBuilder builder() {
            return new LotLevelCommentAddRequestBuilder();
        }

        /**
         * Starts a builder from this instance's values, so a caller can change one field, such as
         * the comment, and build a new request while the original stays unchanged. The setter null
         * checks pass because these fields were already checked.
         */
        public LotLevelCommentAddRequestBuilder toBuilder() {
            return new LotLevelCommentAddRequestBuilder().factoryId(this.factoryId).baseLotId(this.baseLotId).comment(this.comment);
        }

        @NonNull
        public String getFactoryId() {
            return this.factoryId;
        }

        @NonNull
        public FabricInspectionDTOs.BaseLotId getBaseLotId() {
            return this.baseLotId;
        }

        /**
         * May return null, since comment is never checked.
         */
        public String getComment() {
            return this.comment;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotLevelCommentAddRequest)) return false;
            // Compares factoryId, then baseLotId, then comment. String.equals is case-sensitive,
            // so comments that differ only in case make the requests unequal.
            final LotLevelCommentAddRequest other = (LotLevelCommentAddRequest) o;
            final Object this$factoryId = this.getFactoryId();
            final Object other$factoryId = other.getFactoryId();
            if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId))
                return false;
            final Object this$baseLotId = this.getBaseLotId();
            final Object other$baseLotId = other.getBaseLotId();
            if (this$baseLotId == null ? other$baseLotId != null : !this$baseLotId.equals(other$baseLotId))
                return false;
            final Object this$comment = this.getComment();
            final Object other$comment = other.getComment();
            if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fold as the other types here, with multiplier 59 and 43 for null. int
            // arithmetic wraps on overflow without error, so large field hashes still yield a
            // valid result.
            final int PRIME = 59;
            int result = 1;
            final Object $factoryId = this.getFactoryId();
            result = result * PRIME + ($factoryId == null ? 43 : $factoryId.hashCode());
            final Object $baseLotId = this.getBaseLotId();
            result = result * PRIME + ($baseLotId == null ? 43 : $baseLotId.hashCode());
            final Object $comment = this.getComment();
            result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LotDTOs.LotLevelCommentAddRequest(factoryId=" + this.getFactoryId() + ", baseLotId=" + this.getBaseLotId() + ", comment=" + this.getComment() + ")";
        }

        /**
         * Setters for the required fields reject null immediately, so a null passed in fails at
         * that call rather than at build().
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class LotLevelCommentAddRequestBuilder {
            private String factoryId;
            private FabricInspectionDTOs.BaseLotId baseLotId;
            private String comment;

            LotLevelCommentAddRequestBuilder() {
            }

            public LotLevelCommentAddRequestBuilder factoryId(@NonNull String factoryId) {
                if (factoryId == null) {
                    throw new NullPointerException("factoryId is marked non-null but is null");
                }
                this.factoryId = factoryId;
                return this;
            }

            public LotLevelCommentAddRequestBuilder baseLotId(@NonNull FabricInspectionDTOs.BaseLotId baseLotId) {
                if (baseLotId == null) {
                    throw new NullPointerException("baseLotId is marked non-null but is null");
                }
                this.baseLotId = baseLotId;
                return this;
            }

            /**
             * Not checked: passing null clears any comment set earlier.
             */
            public LotLevelCommentAddRequestBuilder comment(String comment) {
                this.comment = comment;
                return this;
            }

            /**
             * A required field that was never set is caught by the constructor's checks.
             */
            public LotLevelCommentAddRequest build() {
                return new LotLevelCommentAddRequest(factoryId, baseLotId, comment);
            }

            @Override
            public String toString() {
                return "LotDTOs.LotLevelCommentAddRequest.LotLevelCommentAddRequestBuilder(factoryId=" + this.factoryId + ", baseLotId=" + this.baseLotId + ", comment=" + this.comment + ")";
            }
        }
    }

    /**
     * Result of adding a lot comment: a status plus a single error message, where
     * LotUpdateResponse carries a list of errors. It has no Jackson annotations, and both fields
     * may be null.
     */
    static final class LotLevelCommentAddResponse {
        private final FabricInspectionDTOs.Status status;
        private final String errorMessage;

        /**
         * Package-private; instances come from builder() or toBuilder().
         */
        LotLevelCommentAddResponse(final FabricInspectionDTOs.Status status, final String errorMessage) {
            this.status = status;
            this.errorMessage = errorMessage;
        }

        public static LotLevelCommentAddResponseBuilder builder() {
            return new LotLevelCommentAddResponseBuilder();
        }

        /**
         * Copies both fields into a fresh builder. A caller can then, for example, set
         * errorMessage on the copy while keeping the same status.
         */
        public LotLevelCommentAddResponseBuilder toBuilder() {
            return new LotLevelCommentAddResponseBuilder().status(this.status).errorMessage(this.errorMessage);
        }

        public FabricInspectionDTOs.Status getStatus() {
            return this.status;
        }

        public String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotLevelCommentAddResponse)) return false;
            // Equal when status and errorMessage both match, with null matching only null.
            final LotLevelCommentAddResponse other = (LotLevelCommentAddResponse) o;
            final Object this$status = this.getStatus();
            final Object other$status = other.getStatus();
            if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
            final Object this$errorMessage = this.getErrorMessage();
            final Object other$errorMessage = other.getErrorMessage();
            if (this$errorMessage == null ? other$errorMessage != null : !this$errorMessage.equals(other$errorMessage))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A response with both fields null hashes to (1*59+43)*59+43 = 6061, the same as an
            // all-null DeleteLotRequest. Hashes are only compared between objects of one type, so
            // this overlap does not affect equality.
            final int PRIME = 59;
            int result = 1;
            final Object $status = this.getStatus();
            result = result * PRIME + ($status == null ? 43 : $status.hashCode());
            final Object $errorMessage = this.getErrorMessage();
            result = result * PRIME + ($errorMessage == null ? 43 : $errorMessage.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LotDTOs.LotLevelCommentAddResponse(status=" + this.getStatus() + ", errorMessage=" + this.getErrorMessage() + ")";
        }

        /**
         * The builder performs no null checks, so build() with neither field set gives a response
         * whose getters return null.
         */
        public static class LotLevelCommentAddResponseBuilder {
            private FabricInspectionDTOs.Status status;
            private String errorMessage;

            LotLevelCommentAddResponseBuilder() {
            }

            public LotLevelCommentAddResponseBuilder status(final FabricInspectionDTOs.Status status) {
                this.status = status;
                return this;
            }

            public LotLevelCommentAddResponseBuilder errorMessage(final String errorMessage) {
                this.errorMessage = errorMessage;
                return this;
            }

            public LotLevelCommentAddResponse build() {
                return new LotLevelCommentAddResponse(status, errorMessage);
            }

            @Override
            public String toString() {
                return "LotDTOs.LotLevelCommentAddResponse.LotLevelCommentAddResponseBuilder(status=" + this.status + ", errorMessage=" + this.errorMessage + ")";
            }
        }
    }

    /**
     * Wraps the per-lot results of a delete call in one list.
     */
    static final class DeleteLotResponse {
        /**
         * Stored as passed, not copied, and may be null or empty.
         */
        private final List<DeleteLotItemResponse> responseList;

        DeleteLotResponse(List<DeleteLotItemResponse> responseList) {
            this.responseList = responseList;
        }

        public static DeleteLotResponseBuilder builder() {
            return new DeleteLotResponseBuilder();
        }

        public List<DeleteLotItemResponse> getResponseList() {
            return this.responseList;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DeleteLotResponse)) return false;
            // Equality is list equality, which depends on element order.
            final DeleteLotResponse other = (DeleteLotResponse) o;
            final Object this$responseList = this.getResponseList();
            final Object other$responseList = other.getResponseList();
            if (this$responseList == null ? other$responseList != null : !this$responseList.equals(other$responseList))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // With a single field, a null list gives 1*59+43 = 102; otherwise the result is 59
            // plus the list's hash.
            final Object $responseList = this.getResponseList();
            result = result * PRIME + ($responseList == null ? 43 : $responseList.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LotDTOs.DeleteLotResponse(responseList=" + this.getResponseList() + ")";
        }

        /**
         * The builder does no checks, so build() without responseList gives a response holding
         * null.
         */
        public static class DeleteLotResponseBuilder {
            private List<DeleteLotItemResponse> responseList;

            DeleteLotResponseBuilder() {
            }

            public DeleteLotResponseBuilder responseList(List<DeleteLotItemResponse> responseList) {
                this.responseList = responseList;
                return this;
            }

            public DeleteLotResponse build() {
                return new DeleteLotResponse(responseList);
            }

            @Override
            public String toString() {
                return "LotDTOs.DeleteLotResponse.DeleteLotResponseBuilder(responseList=" + this.responseList + ")";
            }
        }
    }

    /**
     * Outcome for one lot in a delete: which lot, its status, and any error messages. Unlike the
     * other types here, it has a public constructor and no builder.
     */
    static final class DeleteLotItemResponse {
        private final FabricInspectionDTOs.BaseLotId lotId;
        private final FabricInspectionDTOs.Status status;
        private final List<String> errors;

        /**
         * Any of the three arguments may be null; nothing is checked or copied.
         */
        public DeleteLotItemResponse(FabricInspectionDTOs.BaseLotId lotId, FabricInspectionDTOs.Status status, List<String> errors) {
            this.lotId = lotId;
            this.status = status;
            this.errors = errors;
        }

        public FabricInspectionDTOs.BaseLotId getLotId() {
            return this.lotId;
        }

        public FabricInspectionDTOs.Status getStatus() {
            return this.status;
        }

        public List<String> getErrors() {
            return this.errors;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DeleteLotItemResponse)) return false;
            // Compares lotId, then status, then errors, and returns false at the first mismatch.
            final DeleteLotItemResponse other = (DeleteLotItemResponse) o;
            final Object this$lotId = this.getLotId();
            final Object other$lotId = other.getLotId();
            if (this$lotId == null ? other$lotId != null : !this$lotId.equals(other$lotId)) return false;
            final Object this$status = this.getStatus();
            final Object other$status = other.getStatus();
            if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
            final Object this$errors = this.getErrors();
            final Object other$errors = other.getErrors();
            if (this$errors == null ? other$errors != null : !this$errors.equals(other$errors)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // With all three fields null the fold gives ((1*59+43)*59+43)*59+43 = 6061*59+43 =
            // 357642.
            final int PRIME = 59;
            int result = 1;
            final Object $lotId = this.getLotId();
            result = result * PRIME + ($lotId == null ? 43 : $lotId.hashCode());
            final Object $status = this.getStatus();
            result = result * PRIME + ($status == null ? 43 : $status.hashCode());
            final Object $errors = this.getErrors();
            result = result * PRIME + ($errors == null ? 43 : $errors.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LotDTOs.DeleteLotItemResponse(lotId=" + this.getLotId() + ", status=" + this.getStatus() + ", errors=" + this.getErrors() + ")";
        }
    }

    /**
     * Paged lot-listing request, filled by Jackson through LotListingRequestBuilder. A body
     * missing appDetails, filters, pageNo or pageSize fails with NullPointerException, while one
     * without stockType gets WITH_BCTX.
     */
    @JsonDeserialize(builder = LotListingRequest.LotListingRequestBuilder.class)
    static final class LotListingRequest {
        @NonNull
        private final AppDetails appDetails;
        /**
         * Required but may be empty; an empty list passes every check.
         */
        @NonNull
        private final List<FilterDTOs.Filter> filters;
        /**
         * No range check is made: 0 and negative page numbers are accepted.
         */
        @NonNull
        private final Integer pageNo;
        /**
         * Like pageNo, it is required but unbounded, so 0 or a negative size is accepted.
         */
        @NonNull
        private final Integer pageSize;
        /**
         * The only optional field. The builder fills in WITH_BCTX when stockType(...) is never
         * called, but leaves null if null is set explicitly.
         */
        private final FabricInspectionDTOs.StockType stockType;

        // Stock type used when the builder is not given one
        private static FabricInspectionDTOs.StockType $default$stockType() {
            // build() calls this only when stockType(...) was never invoked, so an explicit null
            // is not replaced by this value.
            return FabricInspectionDTOs.StockType.WITH_BCTX;
        }

        /**
         * Checks run in field order, so when several values are null the message names the first
         * of appDetails, filters, pageNo and pageSize.
         */
        LotListingRequest(@NonNull final AppDetails appDetails, @NonNull final List<FilterDTOs.Filter> filters, @NonNull final Integer pageNo,
                          @NonNull final Integer pageSize, final FabricInspectionDTOs.StockType stockType) {
            if (appDetails == null) {
                throw new NullPointerException("appDetails is marked non-null but is null");
            }
            if (filters == null) {
                throw new NullPointerException("filters is marked non-null but is null");
            }
            if (pageNo == null) {
                throw new NullPointerException("pageNo is marked non-null but is null");
            }
            if (pageSize == null) {
                throw new NullPointerException("pageSize is marked non-null but is null");
            }
            this.appDetails = appDetails;
            this.filters = filters;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.stockType = stockType;
        }

        public static LotListingRequestBuilder builder() {
            return new LotListingRequestBuilder();
        }

        @NonNull
        public AppDetails getAppDetails() {
            return this.appDetails;
        }

        @NonNull
        public List<FilterDTOs.Filter> getFilters() {
            return this.filters;
        }

        @NonNull
        public Integer getPageNo() {
            return this.pageNo;
        }

        @NonNull
        public Integer getPageSize() {
            return this.pageSize;
        }

        public FabricInspectionDTOs.StockType getStockType() {
            return this.stockType;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotListingRequest)) return false;
            // Compares pageNo and pageSize first, then appDetails, filters and stockType.
            // Integer.equals compares values, so two requests for page 2 built from separate
            // Integer objects still match.
            final LotListingRequest other = (LotListingRequest) o;
            final Object this$pageNo = this.getPageNo();
            final Object other$pageNo = other.getPageNo();
            if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
            final Object this$pageSize = this.getPageSize();
            final Object other$pageSize = other.getPageSize();
            if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
            final Object this$appDetails = this.getAppDetails();
            final Object other$appDetails = other.getAppDetails();
            if (this$appDetails == null ? other$appDetails != null : !this$appDetails.equals(other$appDetails))
                return false;
            final Object this$filters = this.getFilters();
            final Object other$filters = other.getFilters();
            if (this$filters == null ? other$filters != null : !this$filters.equals(other$filters)) return false;
            final Object this$stockType = this.getStockType();
            final Object other$stockType = other.getStockType();
            if (this$stockType == null ? other$stockType != null : !this$stockType.equals(other$stockType))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds fields in the same order as equals: pageNo, pageSize, appDetails, filters,
            // stockType. Changing the order would change the hash values but keep them consistent
            // with equals.
            final int PRIME = 59;
            int result = 1;
            final Object $pageNo = this.getPageNo();
            result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
            final Object $pageSize = this.getPageSize();
            result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
            final Object $appDetails = this.getAppDetails();
            result = result * PRIME + ($appDetails == null ? 43 : $appDetails.hashCode());
            final Object $filters = this.getFilters();
            result = result * PRIME + ($filters == null ? 43 : $filters.hashCode());
            final Object $stockType = this.getStockType();
            result = result * PRIME + ($stockType == null ? 43 : $stockType.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LotDTOs.LotListingRequest(appDetails=" + this.getAppDetails() + ", filters=" + this.getFilters() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", stockType=" + this.getStockType() + ")";
        }

        /**
         * Each setter for a required field rejects null at once. stockType is tracked through a
         * separate flag so build() can tell a value that was not given apart from one given as
         * null.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class LotListingRequestBuilder {
            private AppDetails appDetails;
            private List<FilterDTOs.Filter> filters;
            private Integer pageNo;
            private Integer pageSize;
            /**
             * Stays false until stockType(...) runs, and becomes true even when that call passes
             * null.
             */
            private boolean stockType$set;
            private FabricInspectionDTOs.StockType stockType$value;

            LotListingRequestBuilder() {
            }

            public LotListingRequestBuilder appDetails(@NonNull AppDetails appDetails) {
                if (appDetails == null) {
                    throw new NullPointerException("appDetails is marked non-null but is null");
                }
                this.appDetails = appDetails;
                return this;
            }

            public LotListingRequestBuilder filters(@NonNull List<FilterDTOs.Filter> filters) {
                if (filters == null) {
                    throw new NullPointerException("filters is marked non-null but is null");
                }
                this.filters = filters;
                return this;
            }

            public LotListingRequestBuilder pageNo(@NonNull Integer pageNo) {
                if (pageNo == null) {
                    throw new NullPointerException("pageNo is marked non-null but is null");
                }
                this.pageNo = pageNo;
                return this;
            }

            public LotListingRequestBuilder pageSize(@NonNull Integer pageSize) {
                if (pageSize == null) {
                    throw new NullPointerException("pageSize is marked non-null but is null");
                }
                this.pageSize = pageSize;
                return this;
            }

            /**
             * Sets the flag even for a null argument, so stockType(null) yields a request with a
             * null stock type rather than the default.
             */
            public LotListingRequestBuilder stockType(FabricInspectionDTOs.StockType stockType) {
                this.stockType$value = stockType;
                stockType$set = true;
                return this;
            }

            /**
             * For example, builder().appDetails(a).filters(list).pageNo(1).pageSize(20).build()
             * leaves the flag false, so the request gets WITH_BCTX. Adding .stockType(null) before
             * build() gives null instead.
             */
            public LotListingRequest build() {
                // The default is applied to a local variable, not written back into the builder,
                // so every later build() from the same builder makes the same decision.
                FabricInspectionDTOs.StockType stockType$value = this.stockType$value;
                if (!stockType$set) stockType$value = LotListingRequest.$default$stockType();
                return new LotListingRequest(appDetails, filters, pageNo, pageSize, stockType$value);
            }

            @Override
            public String toString() {
                // Shows stockType$value, which prints null for an unset stock type even though
                // build() would supply WITH_BCTX.
                return "LotDTOs.LotListingRequest.LotListingRequestBuilder(appDetails=" + this.appDetails + ", filters=" + this.filters + ", pageNo=" + this.pageNo + ", pageSize=" + this.pageSize + ", stockType$value=" + this.stockType$value + ")";
            }
        }
    }

    /**
     * Row data for a test-report lot listing: a fabric variant plus fourteen text fields, all
     * nullable. It has no builder or Jackson annotation, so instances come only from the public
     * constructor.
     */
    final class TestReportLotListingMetadata {
        private final FabricInspectionDTOs.FabricVariant fabricVariant;
        private final String supplierName;
        private final String supplierPo;
        private final String buyer;
        private final String plm;
        private final String po;
        private final String style;
        private final String fabricType;
        private final String color;
        private final String fabricColor;
        /**
         * Plain String that may be null; nothing here checks it.
         */
        private final String fileKeyOpt;
        /**
         * Free text, not a LotStatus, so no enum lookup constrains its value.
         */
        private final String testReportStatus;
        private final String itemName;
        private final String itemId;
        private final String colorCode;

        /**
         * Takes fourteen String parameters in a row. Swapping two of them, such as color and
         * fabricColor, still compiles and silently stores each in the other's field, so callers
         * have to follow this exact order.
         */
        public TestReportLotListingMetadata(
            final FabricInspectionDTOs.FabricVariant fabricVariant,
            final String supplierName,
            final String supplierPo,
            final String buyer,
            final String plm,
            final String po,
            final String style,
            final String fabricType,
            final String color,
            final String fabricColor,
            final String fileKeyOpt,
            final String testReportStatus,
            final String itemName,
            final String itemId,
            final String colorCode
        ) {
            this.fabricVariant = fabricVariant;
            this.supplierName = supplierName;
            this.supplierPo = supplierPo;
            this.buyer = buyer;
            this.plm = plm;
            this.po = po;
            this.style = style;
            this.fabricType = fabricType;
            this.color = color;
            this.fabricColor = fabricColor;
            this.fileKeyOpt = fileKeyOpt;
            this.testReportStatus = testReportStatus;
            this.itemName = itemName;
            this.itemId = itemId;
            this.colorCode = colorCode;
        }

        public FabricInspectionDTOs.FabricVariant getFabricVariant() {
            return this.fabricVariant;
        }

        public String getSupplierName() {
            return this.supplierName;
        }

        public String getSupplierPo() {
            return this.supplierPo;
        }

        public String getBuyer() {
            return this.buyer;
        }

        public String getPlm() {
            return this.plm;
        }

        public String getPo() {
            return this.po;
        }

        public String getStyle() {
            return this.style;
        }

        public String getFabricType() {
            return this.fabricType;
        }

        public String getColor() {
            return this.color;
        }

        public String getFabricColor() {
            return this.fabricColor;
        }

        public String getFileKeyOpt() {
            return this.fileKeyOpt;
        }

        public String getTestReportStatus() {
            return this.testReportStatus;
        }

        public String getItemName() {
            return this.itemName;
        }

        public String getItemId() {
            return this.itemId;
        }

        public String getColorCode() {
            return this.colorCode;
        }

        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof TestReportLotListingMetadata)) return false;
            final TestReportLotListingMetadata other = (TestReportLotListingMetadata) o;
            final Object this$fabricVariant = this.getFabricVariant();
            final Object other$fabricVariant = other.getFabricVariant();
            if (this$fabricVariant == null ? other$fabricVariant != null : !this$fabricVariant.equals(other$fabricVariant))
                return false;
            final Object this$supplierName = this.getSupplierName();
            final Object other$supplierName = other.getSupplierName();
            if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
                return false;
            final Object this$supplierPo = this.getSupplierPo();
            final Object other$supplierPo = other.getSupplierPo();
            if (this$supplierPo == null ? other$supplierPo != null : !this$supplierPo.equals(other$supplierPo))
                return false;
            final Object this$buyer = this.getBuyer();
            final Object other$buyer = other.getBuyer();
            if (this$buyer == null ? other$buyer != null : !this$buyer.equals(other$buyer)) return false;
            final Object this$plm = this.getPlm();
            final Object other$plm = other.getPlm();
            if (this$plm == null ? other$plm != null : !this$plm.equals(other$plm)) return false;
            final Object this$po = this.getPo();
            final Object other$po = other.getPo();
            if (this$po == null ? other$po != null : !this$po.equals(other$po)) return false;
            final Object this$style = this.getStyle();
            final Object other$style = other.getStyle();
            if (this$style == null ? other$style != null : !this$style.equals(other$style)) return false;
            final Object this$fabricType = this.getFabricType();
            final Object other$fabricType = other.getFabricType();
            if (this$fabricType == null ? other$fabricType != null : !this$fabricType.equals(other$fabricType))
                return false;
            final Object this$color = this.getColor();
            final Object other$color = other.getColor();
            if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
            final Object this$fabricColor = this.getFabricColor();
            final Object other$fabricColor = other.getFabricColor();
            if (this$fabricColor == null ? other$fabricColor != null : !this$fabricColor.equals(other$fabricColor))
                return false;
            final Object this$fileKeyOpt = this.getFileKeyOpt();
            final Object other$fileKeyOpt = other.getFileKeyOpt();
            if (this$fileKeyOpt == null ? other$fileKeyOpt != null : !this$fileKeyOpt.equals(other$fileKeyOpt))
                return false;
            final Object this$testReportStatus = this.getTestReportStatus();
            final Object other$testReportStatus = other.getTestReportStatus();
            if (this$testReportStatus == null ? other$testReportStatus != null : !this$testReportStatus.equals(other$testReportStatus))
                return false;
            final Object this$itemName = this.getItemName();
            final Object other$itemName = other.getItemName();
            if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
            final Object this$itemId = this.getItemId();
            final Object other$itemId = other.getItemId();
            if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
            final Object this$colorCode = this.getColorCode();
            final Object other$colorCode = other.getColorCode();
            if (this$colorCode == null ? other$colorCode != null : !this$colorCode.equals(other$colorCode))
                return false;
            return true;
        }

        /**
         * Folds all fifteen fields with multiplier 59 and 43 for null, in the same order as
         * equals. int overflow wraps without error, which is routine with this many fields.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $fabricVariant = this.getFabricVariant();
            result = result * PRIME + ($fabricVariant == null ? 43 : $fabricVariant.hashCode());
            final Object $supplierName = this.getSupplierName();
            result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
            final Object $supplierPo = this.getSupplierPo();
            result = result * PRIME + ($supplierPo == null ? 43 : $supplierPo.hashCode());
            final Object $buyer = this.getBuyer();
            result = result * PRIME + ($buyer == null ? 43 : $buyer.hashCode());
            final Object $plm = this.getPlm();
            result = result * PRIME + ($plm == null ? 43 : $plm.hashCode());
            final Object $po = this.getPo();
            result = result * PRIME + ($po == null ? 43 : $po.hashCode());
            final Object $style = this.getStyle();
            result = result * PRIME + ($style == null ? 43 : $style.hashCode());
            final Object $fabricType = this.getFabricType();
            result = result * PRIME + ($fabricType == null ? 43 : $fabricType.hashCode());
            final Object $color = this.getColor();
            result = result * PRIME + ($color == null ? 43 : $color.hashCode());
            final Object $fabricColor = this.getFabricColor();
            result = result * PRIME + ($fabricColor == null ? 43 : $fabricColor.hashCode());
            final Object $fileKeyOpt = this.getFileKeyOpt();
            result = result * PRIME + ($fileKeyOpt == null ? 43 : $fileKeyOpt.hashCode());
            final Object $testReportStatus = this.getTestReportStatus();
            result = result * PRIME + ($testReportStatus == null ? 43 : $testReportStatus.hashCode());
            final Object $itemName = this.getItemName();
            result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
            final Object $itemId = this.getItemId();
            result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
            final Object $colorCode = this.getColorCode();
            result = result * PRIME + ($colorCode == null ? 43 : $colorCode.hashCode());
            return result;
        }

        /**
         * Lists every field in declaration order, with none masked.
         */
        public String toString() {
            return "LotDTOs.TestReportLotListingMetadata(fabricVariant=" + this.getFabricVariant() + ", supplierName=" + this.getSupplierName() + ", supplierPo=" + this.getSupplierPo() + ", buyer=" + this.getBuyer() + ", plm=" + this.getPlm() + ", po=" + this.getPo() + ", style=" + this.getStyle() + ", fabricType=" + this.getFabricType() + ", color=" + this.getColor() + ", fabricColor=" + this.getFabricColor() + ", fileKeyOpt=" + this.getFileKeyOpt() + ", testReportStatus=" + this.getTestReportStatus() + ", itemName=" + this.getItemName() + ", itemId=" + this.getItemId() + ", colorCode=" + this.getColorCode() + ")";
        }
    }

    /**
     * Lot metadata held as seventeen nullable strings, used as LotDetailInfo.metadata. Dates and
     * flags are kept as text rather than parsed.
     */
    final class LotListingMetadataHeader {
        private final String supplierName;
        private final String supplierPo;
        private final String buyer;
        private final String plm;
        private final String po;
        private final String style;
        private final String fabricType;
        private final String lotNo;
        private final String color;
        private final String fabricDescription;
        private final String materialCode;
        /**
         * Plain text: no date format is parsed or checked here.
         */
        private final String inHouseDate;
        /**
         * A String rather than a boolean, so any text is accepted.
         */
        private final String packed;
        private final String invoice;
        private final String supplierFabricInspectorReport;
        private final String erp;
        private final String remarks;

        /**
         * Takes seventeen String parameters in a fixed order. The compiler cannot catch a swap
         * such as lotNo with materialCode, so every caller has to match this order.
         */
        public LotListingMetadataHeader(
            final String supplierName,
            final String supplierPo,
            final String buyer,
            final String plm,
            final String po,
            final String style,
            final String fabricType,
            final String lotNo,
            final String color,
            final String fabricDescription,
            final String materialCode,
            final String inHouseDate,
            final String packed,
            final String invoice,
            final String supplierFabricInspectorReport,
            final String erp,
            final String remarks
        ) {
            this.supplierName = supplierName;
            this.supplierPo = supplierPo;
            this.buyer = buyer;
            this.plm = plm;
            this.po = po;
            this.style = style;
            this.fabricType = fabricType;
            this.lotNo = lotNo;
            this.color = color;
            this.fabricDescription = fabricDescription;
            this.materialCode = materialCode;
            this.inHouseDate = inHouseDate;
            this.packed = packed;
            this.invoice = invoice;
            this.supplierFabricInspectorReport = supplierFabricInspectorReport;
            this.erp = erp;
            this.remarks = remarks;
        }

        public String getSupplierName() {
            return this.supplierName;
        }

        public String getSupplierPo() {
            return this.supplierPo;
        }

        public String getBuyer() {
            return this.buyer;
        }

        public String getPlm() {
            return this.plm;
        }

        public String getPo() {
            return this.po;
        }

        public String getStyle() {
            return this.style;
        }

        public String getFabricType() {
            return this.fabricType;
        }

        public String getLotNo() {
            return this.lotNo;
        }

        public String getColor() {
            return this.color;
        }

        public String getFabricDescription() {
            return this.fabricDescription;
        }

        public String getMaterialCode() {
            return this.materialCode;
        }

        public String getInHouseDate() {
            return this.inHouseDate;
        }

        public String getPacked() {
            return this.packed;
        }

        public String getInvoice() {
            return this.invoice;
        }

        public String getSupplierFabricInspectorReport() {
            return this.supplierFabricInspectorReport;
        }

        public String getErp() {
            return this.erp;
        }

        public String getRemarks() {
            return this.remarks;
        }

        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotListingMetadataHeader)) return false;
            // Compares all seventeen fields in declaration order, with null equal only to null.
            final LotListingMetadataHeader other = (LotListingMetadataHeader) o;
            final Object this$supplierName = this.getSupplierName();
            final Object other$supplierName = other.getSupplierName();
            if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
                return false;
            final Object this$supplierPo = this.getSupplierPo();
            final Object other$supplierPo = other.getSupplierPo();
            if (this$supplierPo == null ? other$supplierPo != null : !this$supplierPo.equals(other$supplierPo))
                return false;
            final Object this$buyer = this.getBuyer();
            final Object other$buyer = other.getBuyer();
            if (this$buyer == null ? other$buyer != null : !this$buyer.equals(other$buyer)) return false;
            final Object this$plm = this.getPlm();
            final Object other$plm = other.getPlm();
            if (this$plm == null ? other$plm != null : !this$plm.equals(other$plm)) return false;
            final Object this$po = this.getPo();
            final Object other$po = other.getPo();
            if (this$po == null ? other$po != null : !this$po.equals(other$po)) return false;
            final Object this$style = this.getStyle();
            final Object other$style = other.getStyle();
            if (this$style == null ? other$style != null : !this$style.equals(other$style)) return false;
            final Object this$fabricType = this.getFabricType();
            final Object other$fabricType = other.getFabricType();
            if (this$fabricType == null ? other$fabricType != null : !this$fabricType.equals(other$fabricType))
                return false;
            final Object this$lotNo = this.getLotNo();
            final Object other$lotNo = other.getLotNo();
            if (this$lotNo == null ? other$lotNo != null : !this$lotNo.equals(other$lotNo)) return false;
            final Object this$color = this.getColor();
            final Object other$color = other.getColor();
            if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
            final Object this$fabricDescription = this.getFabricDescription();
            final Object other$fabricDescription = other.getFabricDescription();
            if (this$fabricDescription == null ? other$fabricDescription != null : !this$fabricDescription.equals(other$fabricDescription))
                return false;
            final Object this$materialCode = this.getMaterialCode();
            final Object other$materialCode = other.getMaterialCode();
            if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
                return false;
            final Object this$inHouseDate = this.getInHouseDate();
            final Object other$inHouseDate = other.getInHouseDate();
            if (this$inHouseDate == null ? other$inHouseDate != null : !this$inHouseDate.equals(other$inHouseDate))
                return false;
            final Object this$packed = this.getPacked();
            final Object other$packed = other.getPacked();
            if (this$packed == null ? other$packed != null : !this$packed.equals(other$packed)) return false;
            final Object this$invoice = this.getInvoice();
            final Object other$invoice = other.getInvoice();
            if (this$invoice == null ? other$invoice != null : !this$invoice.equals(other$invoice)) return false;
            final Object this$supplierFabricInspectorReport = this.getSupplierFabricInspectorReport();
            final Object other$supplierFabricInspectorReport = other.getSupplierFabricInspectorReport();
            if (this$supplierFabricInspectorReport == null ? other$supplierFabricInspectorReport != null : !this$supplierFabricInspectorReport.equals(other$supplierFabricInspectorReport))
                return false;
            final Object this$erp = this.getErp();
            final Object other$erp = other.getErp();
            if (this$erp == null ? other$erp != null : !this$erp.equals(other$erp)) return false;
            final Object this$remarks = this.getRemarks();
            final Object other$remarks = other.getRemarks();
            if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
            return true;
        }

        public int hashCode() {
            final int PRIME = 59;
            // Folds the fields in the same order as equals. With every field null the value is 1
            // stepped seventeen times through result*59+43.
            int result = 1;
            final Object $supplierName = this.getSupplierName();
            result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
            final Object $supplierPo = this.getSupplierPo();
            result = result * PRIME + ($supplierPo == null ? 43 : $supplierPo.hashCode());
            final Object $buyer = this.getBuyer();
            result = result * PRIME + ($buyer == null ? 43 : $buyer.hashCode());
            final Object $plm = this.getPlm();
            result = result * PRIME + ($plm == null ? 43 : $plm.hashCode());
            final Object $po = this.getPo();
            result = result * PRIME + ($po == null ? 43 : $po.hashCode());
            final Object $style = this.getStyle();
            result = result * PRIME + ($style == null ? 43 : $style.hashCode());
            final Object $fabricType = this.getFabricType();
            result = result * PRIME + ($fabricType == null ? 43 : $fabricType.hashCode());
            final Object $lotNo = this.getLotNo();
            result = result * PRIME + ($lotNo == null ? 43 : $lotNo.hashCode());
            final Object $color = this.getColor();
            result = result * PRIME + ($color == null ? 43 : $color.hashCode());
            final Object $fabricDescription = this.getFabricDescription();
            result = result * PRIME + ($fabricDescription == null ? 43 : $fabricDescription.hashCode());
            final Object $materialCode = this.getMaterialCode();
            result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
            final Object $inHouseDate = this.getInHouseDate();
            result = result * PRIME + ($inHouseDate == null ? 43 : $inHouseDate.hashCode());
            final Object $packed = this.getPacked();
            result = result * PRIME + ($packed == null ? 43 : $packed.hashCode());
            final Object $invoice = this.getInvoice();
            result = result * PRIME + ($invoice == null ? 43 : $invoice.hashCode());
            final Object $supplierFabricInspectorReport = this.getSupplierFabricInspectorReport();
            result = result * PRIME + ($supplierFabricInspectorReport == null ? 43 : $supplierFabricInspectorReport.hashCode());
            final Object $erp = this.getErp();
            result = result * PRIME + ($erp == null ? 43 : $erp.hashCode());
            final Object $remarks = this.getRemarks();
            result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
            return result;
        }

        public String toString() {
            // Prints all seventeen fields, nulls included.
            return "LotDTOs.LotListingMetadataHeader(supplierName=" + this.getSupplierName() + ", supplierPo=" + this.getSupplierPo() + ", buyer=" + this.getBuyer() + ", plm=" + this.getPlm() + ", po=" + this.getPo() + ", style=" + this.getStyle() + ", fabricType=" + this.getFabricType() + ", lotNo=" + this.getLotNo() + ", color=" + this.getColor() + ", fabricDescription=" + this.getFabricDescription() + ", materialCode=" + this.getMaterialCode() + ", inHouseDate=" + this.getInHouseDate() + ", packed=" + this.getPacked() + ", invoice=" + this.getInvoice() + ", supplierFabricInspectorReport=" + this.getSupplierFabricInspectorReport() + ", erp=" + this.getErp() + ", remarks=" + this.getRemarks() + ")";
        }
    }

    /**
     * Request for one lot's details. Both fields are required, checked in the builder setter and
     * again in the constructor, so a JSON body missing lotId fails when build() runs.
     */
    @JsonDeserialize(builder = LotDetailRequest.LotDetailRequestBuilder.class)
    final class LotDetailRequest {
        @NonNull
        private final AppDetails appDetails;
        @NonNull
        private final FabricInspectionDTOs.BaseLotId lotId;

        /**
         * appDetails is checked first, so when both are null the error names appDetails.
         */
        LotDetailRequest(@NonNull final AppDetails appDetails, @NonNull final FabricInspectionDTOs.BaseLotId lotId) {
            if (appDetails == null) {
                throw new NullPointerException("appDetails is marked non-null but is null");
            }
            if (lotId == null) {
                throw new NullPointerException("lotId is marked non-null but is null");
            }
            this.appDetails = appDetails;
            this.lotId = lotId;
        }

        public static LotDetailRequestBuilder builder() {
            return new LotDetailRequestBuilder();
        }

        @NonNull
        public AppDetails getAppDetails() {
            return this.appDetails;
        }

        @NonNull
        public FabricInspectionDTOs.BaseLotId getLotId() {
            return this.lotId;
        }

        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotDetailRequest)) return false;
            // Equal when both appDetails and lotId match.
            final LotDetailRequest other = (LotDetailRequest) o;
            final Object this$appDetails = this.getAppDetails();
            final Object other$appDetails = other.getAppDetails();
            if (this$appDetails == null ? other$appDetails != null : !this$appDetails.equals(other$appDetails))
                return false;
            final Object this$lotId = this.getLotId();
            final Object other$lotId = other.getLotId();
            if (this$lotId == null ? other$lotId != null : !this$lotId.equals(other$lotId)) return false;
            return true;
        }

        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $appDetails = this.getAppDetails();
            result = result * PRIME + ($appDetails == null ? 43 : $appDetails.hashCode());
            final Object $lotId = this.getLotId();
            result = result * PRIME + ($lotId == null ? 43 : $lotId.hashCode());
            return result;
        }

        public String toString() {
            return "LotDTOs.LotDetailRequest(appDetails=" + this.getAppDetails() + ", lotId=" + this.getLotId() + ")";
        }

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class LotDetailRequestBuilder {
            private AppDetails appDetails;
            private FabricInspectionDTOs.BaseLotId lotId;

            LotDetailRequestBuilder() {
            }

            /**
             * Rejects null immediately, so a null appDetails fails at this call rather than at
             * build().
             */
            public LotDetailRequestBuilder appDetails(@NonNull final AppDetails appDetails) {
                if (appDetails == null) {
                    throw new NullPointerException("appDetails is marked non-null but is null");
                }
                this.appDetails = appDetails;
                return this;
            }

            public LotDetailRequestBuilder lotId(@NonNull final FabricInspectionDTOs.BaseLotId lotId) {
                if (lotId == null) {
                    throw new NullPointerException("lotId is marked non-null but is null");
                }
                this.lotId = lotId;
                return this;
            }

            /**
             * Passes the builder's fields unchanged. If lotId(...) was never called, the
             * constructor throws.
             */
            public LotDetailRequest build() {
                return new LotDetailRequest(this.appDetails, this.lotId);
            }

            public String toString() {
                return "LotDTOs.LotDetailRequest.LotDetailRequestBuilder(appDetails=" + this.appDetails + ", lotId=" + this.lotId + ")";
            }
        }
    }

    /**
     * The lot that a LotDetailResponse describes.
     */
    @Value
    class LotDetailInfo {
        FabricInspectionDTOs.BaseLotId lotId;
        /**
         * One of NOT_STARTED, IN_PROGRESS, PASSED or FAILED, or null.
         */
        LotStatus status;
        /**
         * When two LotDetailInfo values are compared, this header is compared field by field
         * through LotListingMetadataHeader.equals.
         */
        LotListingMetadataHeader metadata;
    }

    /**
     * Detail view of one lot: its info, its rolls and whether lot completion is enabled. It has a
     * public constructor and no builder or Jackson annotation.
     */
    final class LotDetailResponse {
        private final LotDetailInfo lotInfo;
        /**
         * Stored as passed and may be null or empty.
         */
        private final List<RollDTOs.RollInfo> rollInfoList;
        /**
         * A primitive, so it can never be null and is false unless the constructor receives true.
         */
        private final boolean enableLotCompletion;

        public LotDetailResponse(
            final LotDetailInfo lotInfo,
            final List<RollDTOs.RollInfo> rollInfoList,
            final boolean enableLotCompletion
        ) {
            this.lotInfo = lotInfo;
            this.rollInfoList = rollInfoList;
            this.enableLotCompletion = enableLotCompletion;
        }

        public LotDetailInfo getLotInfo() {
            return this.lotInfo;
        }

        public List<RollDTOs.RollInfo> getRollInfoList() {
            return this.rollInfoList;
        }

        /**
         * The getter uses the is prefix, so bean-style readers such as Jackson see the property as
         * enableLotCompletion.
         */
        public boolean isEnableLotCompletion() {
            return this.enableLotCompletion;
        }

        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotDetailResponse)) return false;
            final LotDetailResponse other = (LotDetailResponse) o;
            // The boolean is compared first, as the cheapest check.
            if (this.isEnableLotCompletion() != other.isEnableLotCompletion()) return false;
            final Object this$lotInfo = this.getLotInfo();
            final Object other$lotInfo = other.getLotInfo();
            if (this$lotInfo == null ? other$lotInfo != null : !this$lotInfo.equals(other$lotInfo)) return false;
            final Object this$rollInfoList = this.getRollInfoList();
            final Object other$rollInfoList = other.getRollInfoList();
            if (this$rollInfoList == null ? other$rollInfoList != null : !this$rollInfoList.equals(other$rollInfoList))
                return false;
            return true;
        }

        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // true adds 79 and false adds 97. With lotInfo and rollInfoList null and the flag
            // true: 1*59+79 = 138, then 138*59+43 = 8185, then 8185*59+43 = 482958.
            result = result * PRIME + (this.isEnableLotCompletion() ? 79 : 97);
            final Object $lotInfo = this.getLotInfo();
            result = result * PRIME + ($lotInfo == null ? 43 : $lotInfo.hashCode());
            final Object $rollInfoList = this.getRollInfoList();
            result = result * PRIME + ($rollInfoList == null ? 43 : $rollInfoList.hashCode());
            return result;
        }

        public String toString() {
            // Includes the flag, printed as true or false.
            return "LotDTOs.LotDetailResponse(lotInfo=" + this.getLotInfo() + ", rollInfoList=" + this.getRollInfoList() + ", enableLotCompletion=" + this.isEnableLotCompletion() + ")";
        }
    }
}
