package telnenex.dtos;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import java.util.List;

import lombok.NonNull;

/**
 * Grouping interface with no methods. Classes nested in an interface are implicitly public and
 * static, so each one is referenced as LotDTOs.X without an enclosing instance.
 */
public interface LotDTOs {

    /**
     * Immutable carrier for one test-report lot listing row. Nothing is validated, so any of the
     * fifteen fields, fabricVariant included, may be null. Every String is compared by exact text,
     * so case or spacing differences make two rows unequal.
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
        private final String fileKeyOpt;
        private final String testReportStatus;
        private final String itemName;
        private final String itemId;
        private final String colorCode;

        /**
         * Parameters are positional and mostly String, so swapping two arguments still compiles.
         * Keep call sites in the declared order.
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

        /**
         * Field-by-field equality over all fifteen fields. Two nulls count as equal, and a null
         * never equals a non-null. Because the class is final and the check uses instanceof, a
         * subclass can never break symmetry.
         */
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
         * Starts at 1 and, for each field in declaration order, multiplies by 59 and adds that
         * field's hash, or 43 for null. Reordering fields changes every hash value, and adding a
         * field here without adding it to equals breaks the equals/hashCode contract.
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
         * Prints every field, with null shown as "null". Logging this object writes out all
         * supplier, buyer and order fields.
         */
        public String toString() {
            return "LotDTOs.TestReportLotListingMetadata(fabricVariant=" + this.getFabricVariant() + ", supplierName=" + this.getSupplierName() + ", supplierPo=" + this.getSupplierPo() + ", buyer=" + this.getBuyer() + ", plm=" + this.getPlm() + ", po=" + this.getPo() + ", style=" + this.getStyle() + ", fabricType=" + this.getFabricType() + ", color=" + this.getColor() + ", fabricColor=" + this.getFabricColor() + ", fileKeyOpt=" + this.getFileKeyOpt() + ", testReportStatus=" + this.getTestReportStatus() + ", itemName=" + this.getItemName() + ", itemId=" + this.getItemId() + ", colorCode=" + this.getColorCode() + ")";
        }
    }

    /**
     * Immutable header for a lot listing. It shares several field names with
     * TestReportLotListingMetadata, but the instanceof check in equals means the two types are
     * never equal to each other. inHouseDate is kept as text, so two spellings of the same date
     * compare unequal.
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
        private final String inHouseDate;
        private final String packed;
        private final String invoice;
        private final String supplierFabricInspectorReport;
        private final String erp;
        private final String remarks;

        /**
         * Seventeen positional String parameters with no validation. Any may be null, and an
         * argument in the wrong slot is not detected.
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

        /**
         * Compares all seventeen fields with null treated as equal to null. The fields must stay
         * aligned with hashCode, below.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotListingMetadataHeader)) return false;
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

        /**
         * Same scheme as the other types: seed 1, multiplier 59, 43 for a null field, over the
         * same seventeen fields equals uses.
         */
        public int hashCode() {
            final int PRIME = 59;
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
            return "LotDTOs.LotListingMetadataHeader(supplierName=" + this.getSupplierName() + ", supplierPo=" + this.getSupplierPo() + ", buyer=" + this.getBuyer() + ", plm=" + this.getPlm() + ", po=" + this.getPo() + ", style=" + this.getStyle() + ", fabricType=" + this.getFabricType() + ", lotNo=" + this.getLotNo() + ", color=" + this.getColor() + ", fabricDescription=" + this.getFabricDescription() + ", materialCode=" + this.getMaterialCode() + ", inHouseDate=" + this.getInHouseDate() + ", packed=" + this.getPacked() + ", invoice=" + this.getInvoice() + ", supplierFabricInspectorReport=" + this.getSupplierFabricInspectorReport() + ", erp=" + this.getErp() + ", remarks=" + this.getRemarks() + ")";
        }
    }

    /**
     * Jackson builds this type only through LotDetailRequestBuilder, never through the
     * constructor. A JSON body with an explicit null for either property fails inside the builder
     * setter. A body that omits a property fails in build(). So no instance ever exists with a
     * null appDetails or lotId.
     */
    @JsonDeserialize(builder = LotDetailRequest.LotDetailRequestBuilder.class)
    final class LotDetailRequest {
        @NonNull
        private final AppDetails appDetails;
        @NonNull
        private final FabricInspectionDTOs.BaseLotId lotId;

        /**
         * The constructor is package-private, so code outside this package must go through
         * builder(). It repeats the null checks because the builder's fields start as null and
         * only the setters guard them.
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

        /**
         * This is the only way to obtain a LotDetailRequest from outside this package. Each call
         * returns a fresh builder with both fields unset.
         */
        public static LotDetailRequestBuilder builder() {
            return new LotDetailRequestBuilder();
        }

        /**
         * The annotation documents the guarantee; the non-null value itself comes from the
         * constructor check.
         */
        @NonNull
        public AppDetails getAppDetails() {
            return this.appDetails;
        }

        @NonNull
        public FabricInspectionDTOs.BaseLotId getLotId() {
            return this.lotId;
        }

        /**
         * Both fields are non-null once built, so the null branches only matter for symmetry with
         * the other types. Two requests are equal when AppDetails and BaseLotId report equal by
         * their own equals.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotDetailRequest)) return false;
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

        /**
         * Keep this in step with equals: the same two fields in the same order. The result is (59
         * + h(appDetails)) * 59 + h(lotId), with int overflow wrapping silently.
         */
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

        /**
         * withPrefix "" maps the JSON property names "appDetails" and "lotId" directly onto the
         * same-named builder methods. Renaming a builder method therefore renames the expected
         * JSON property.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class LotDetailRequestBuilder {
            private AppDetails appDetails;
            private FabricInspectionDTOs.BaseLotId lotId;

            LotDetailRequestBuilder() {
            }

            /**
             * Rejects null at the moment it is set, so the error names the property while the
             * request is being assembled. It returns this for chaining.
             */
            public LotDetailRequestBuilder appDetails(@NonNull final AppDetails appDetails) {
                if (appDetails == null) {
                    throw new NullPointerException("appDetails is marked non-null but is null");
                }
                this.appDetails = appDetails;
                return this;
            }

            /**
             * Same rule as appDetails: null is refused here. Leaving it unset is caught later, in
             * the constructor.
             */
            public LotDetailRequestBuilder lotId(@NonNull final FabricInspectionDTOs.BaseLotId lotId) {
                if (lotId == null) {
                    throw new NullPointerException("lotId is marked non-null but is null");
                }
                this.lotId = lotId;
                return this;
            }

            /**
             * Passes whatever the setters left in place, so an unset field arrives as null and the
             * constructor throws. The builder keeps its state, so calling build() again gives a
             * new, equal request, and a later setter call affects only requests built after it.
             */
            public LotDetailRequest build() {
                return new LotDetailRequest(this.appDetails, this.lotId);
            }

            /**
             * Shows the fields as set so far, so an unset property prints as null.
             */
            public String toString() {
                return "LotDTOs.LotDetailRequest.LotDetailRequestBuilder(appDetails=" + this.appDetails + ", lotId=" + this.lotId + ")";
            }
        }
    }

    /**
     * Response for one lot: its details, its rolls and whether lot completion is allowed. Only the
     * flag is guaranteed to have a value; the other two may be null.
     */
    final class LotDetailResponse {
        private final LotDetailInfo lotInfo;
        private final List<RollDTOs.RollInfo> rollInfoList;
        private final boolean enableLotCompletion;

        /**
         * The list is stored as given, not copied. Changing the caller's list afterwards changes
         * getRollInfoList(), equals and hashCode of this response, which matters if it is used as
         * a map key or set member. Null arguments are accepted.
         */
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

        public boolean isEnableLotCompletion() {
            return this.enableLotCompletion;
        }

        /**
         * Equality of rollInfoList follows List.equals, which is order-sensitive. The same rolls
         * in a different order make two responses unequal.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotDetailResponse)) return false;
            final LotDetailResponse other = (LotDetailResponse) o;
            // The primitive flag is compared first, so it is the cheapest way to tell two
            // responses apart. A differing flag alone makes them unequal.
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

        /**
         * Must cover exactly the fields equals compares. A null reference contributes 43, so null
         * lotInfo and null rollInfoList still give a stable hash.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // The boolean adds 79 when true and 97 when false, so the flag changes the hash.
            // Worked example with both references null and the flag true: 1*59+79 = 138, then
            // 138*59+43 = 8185, then 8185*59+43 = 482958.
            result = result * PRIME + (this.isEnableLotCompletion() ? 79 : 97);
            final Object $lotInfo = this.getLotInfo();
            result = result * PRIME + ($lotInfo == null ? 43 : $lotInfo.hashCode());
            final Object $rollInfoList = this.getRollInfoList();
            result = result * PRIME + ($rollInfoList == null ? 43 : $rollInfoList.hashCode());
            return result;
        }

        /**
         * rollInfoList is printed through the list's own toString, so output grows with the number
         * of rolls.
         */
        public String toString() {
            return "LotDTOs.LotDetailResponse(lotInfo=" + this.getLotInfo() + ", rollInfoList=" + this.getRollInfoList() + ", enableLotCompletion=" + this.isEnableLotCompletion() + ")";
        }
    }
}
