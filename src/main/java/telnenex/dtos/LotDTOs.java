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

public interface LotDTOs {

  /**
   * These lists are fixed-size views from asList, shared by every caller and every enum constant
   * that refers to them. Adding or removing elements throws UnsupportedOperationException.
   */
  List<FilterDTOs.FilterType> lotReportsFilters = asList(
      FilterDTOs.FilterType.BUYER,
      FilterDTOs.FilterType.PO,
      FilterDTOs.FilterType.STYLE
  );

  List<FilterDTOs.FilterType> oiAppDefectAnalysisFilters = asList(
      FilterDTOs.FilterType.BUYER,
      FilterDTOs.FilterType.STYLE,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.SUPPLIER_NAME
  );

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

  List<FilterDTOs.FilterType> faAppWMSFilters = asList(
      FilterDTOs.FilterType.SUPPLIER_NAME,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.LOT_NO,
      FilterDTOs.FilterType.ITEM_NAMES,
      FilterDTOs.FilterType.GRN_STATUS
  );

  List<FilterDTOs.FilterType> faAppWMSPLMLotFilters = asList(
      FilterDTOs.FilterType.SUPPLIER_NAME,
      FilterDTOs.FilterType.PLM,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.LOT_NO,
      FilterDTOs.FilterType.ITEM_NAMES,
      FilterDTOs.FilterType.GRN_STATUS
  );

  List<FilterDTOs.FilterType> fabricComponentMappingFilters = asList(
      FilterDTOs.FilterType.BUYER,
      FilterDTOs.FilterType.STYLE,
      FilterDTOs.FilterType.PRODUCT_TYPE,
      FilterDTOs.FilterType.COLOR,
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.FABRIC_COLOR
  );

  List<FilterDTOs.FilterType> fabricComponentMappingListingFilters = Collections.singletonList(
      FilterDTOs.FilterType.FABRIC_TYPE
  );

  List<FilterDTOs.FilterType> fabricComponentMappingFabricColorsFilters = Collections.singletonList(
      FilterDTOs.FilterType.FABRIC_COLOR
  );

  List<FilterDTOs.FilterType> grnFilters = asList(
      FilterDTOs.FilterType.FABRIC_TYPE,
      FilterDTOs.FilterType.GRN_STATUS,
      FilterDTOs.FilterType.ITEM_NAMES,
      FilterDTOs.FilterType.SUPPLIER_NAME
  );

  enum LotListingType {
    FA_APP_LISTING("FA_APP_LISTING", faAppLotFilters),
    LOT_SELECTION_LISTING("LOT_SELECTION_LISTING", inputAppLotFilters),
    LOT_TRANSACTION_LISTING("LOT_TRANSACTION_LISTING", inputAppLotFilters),
    FA_APP_TEST_REPORT_LOT_LISTING("FA_APP_TEST_REPORT_LOT_LISTING", faAppLotFilters);

    private String value;
    private List<FilterDTOs.FilterType> filterTypesSupported;

    LotListingType(String value, List<FilterDTOs.FilterType> filterTypesSupported) {
      this.value = value;
      this.filterTypesSupported = filterTypesSupported;
    }

    private static final Map<String, LotListingType> LOT_LISTING_TYPE_MAP;

    static {
      // The static block runs after every constant has been constructed, so values() is complete
      // here. ConcurrentHashMap rejects null keys, so every constant needs a non-null value.
      final Map<String, LotListingType> statusMap = new ConcurrentHashMap<>();
      for (LotListingType status : LotListingType.values()) {
        statusMap.put(status.getValue().toUpperCase(), status);
      }

      LOT_LISTING_TYPE_MAP = unmodifiableMap(statusMap);
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Returns the shared interface constant itself, so LOT_SELECTION_LISTING and
     * LOT_TRANSACTION_LISTING hand out the same list. Writing to it changes the filters for every
     * listing type that uses it.
     */
    public List<FilterDTOs.FilterType> getDefaultFilterTypesSupported() {
      return this.filterTypesSupported;
    }

    /**
     * Matches regardless of case, because the map keys are stored upper-cased. Returns null for an
     * unknown name, and throws NullPointerException when value is null.
     */
    public static LotListingType fromString(final String value) {
      return LOT_LISTING_TYPE_MAP.get(value.toUpperCase());
    }
  }

  enum LotStatus {

    /**
     * Only PASSED and FAILED count as a completed inspection.
     */
    NOT_STARTED("NOT_STARTED", false),
    IN_PROGRESS("IN_PROGRESS", false),
    PASSED("PASSED", true),
    FAILED("FAILED", true);


    private String value;
    private boolean isInspectionComplete;

    /**
     * The Boolean is unboxed into the primitive field, so passing null would fail while the enum
     * initialises.
     */
    LotStatus(final String value, final Boolean isInspectionComplete) {
      this.value = value;
      this.isInspectionComplete = isInspectionComplete;
    }

    private static final Map<String, LotStatus> LOT_STATUS_MAP;

    static {
      final Map<String, LotStatus> statusMap = new ConcurrentHashMap<>();
      for (LotStatus status : LotStatus.values()) {
        statusMap.put(status.getValue().toUpperCase(), status);
      }

      LOT_STATUS_MAP = unmodifiableMap(statusMap);
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Returns a boxed Boolean that is never null, since the field is primitive.
     */
    public Boolean isInspectionComplete() {
      return this.isInspectionComplete;
    }

    /**
     * Same rule as the other lookups: case-insensitive, null for an unknown status,
     * NullPointerException on a null argument.
     */
    public static LotStatus fromString(final String value) {
      return LOT_STATUS_MAP.get(value.toUpperCase());
    }
  }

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



    private String value;

    LotAction(final String value) {
      this.value = value;
    }

    private static final Map<String, LotAction> LOT_ACTION_MAP;

    static {
      final Map<String, LotAction> actionMap = new ConcurrentHashMap<>();
      for(LotAction action : LotAction.values()) {
        actionMap.put(action.getValue().toUpperCase(), action);
      }

      LOT_ACTION_MAP = unmodifiableMap(actionMap);
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Case-insensitive lookup; an unknown action gives null, and a null argument throws
     * NullPointerException.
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
    String fabricDescription;
    String materialCode;

    /**
     * The empty prefix lets Jackson match JSON properties to the builder's un-prefixed setter
     * methods, such as lotNo(...). The body stays empty because Lombok generates the builder's
     * members into this declared class.
     */
    @JsonPOJOBuilder(withPrefix = StringUtils.EMPTY, buildMethodName = "build")
    public static class LotUpdateRequestBuilder {

    }
  }

  /**
   * NON_NULL leaves status or errors out of the JSON entirely when they are not set, rather than
   * writing null.
   */
  @Value
  @Builder
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonDeserialize(builder = LotUpdateResponse.LotUpdateResponseBuilder.class)
  class LotUpdateResponse {

    FabricInspectionDTOs.Status status;
    List<String> errors;

    @JsonPOJOBuilder(withPrefix = StringUtils.EMPTY, buildMethodName = "build")
    public static class LotUpdateResponseBuilder {

    }
  }
}
