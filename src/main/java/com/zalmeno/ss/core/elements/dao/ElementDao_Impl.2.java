package com.zalmeno.ss.core.elements.dao;

import com.zalmeno.ss.business.domain.model.board.FileType;
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder;
import com.zalmeno.ss.business.domain.model.organisation.FilterType;
import com.zalmeno.ss.core.elements.model.ConstraintPeriod;
import com.zalmeno.ss.core.elements.model.ConstraintType;
import com.zalmeno.ss.core.elements.model.FormNavigationType;
import com.zalmeno.ss.tile.WebRenderType;

/**
 * Converts each enum to and from its exact constant name as text. Each enumToString/stringToEnum
 * pair must stay symmetric, so that stringToEnum(enumToString(x)) returns x.
 */
public final class ElementDao_Impl implements ElementDao {

  /**
   * A null argument throws NullPointerException from the switch, not the IllegalArgumentException
   * below.
   */
  private String __ConstraintPeriod_enumToString(final ConstraintPeriod _value) {
    switch (_value) {
      case TODAY: return "TODAY";
      case FIXED_DATE: return "FIXED_DATE";
      case UNKNOWN: return "UNKNOWN";
      // Reached only if ConstraintPeriod gains a constant that is not listed here. Add the case to
      // both directions at once.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matching is exact and case-sensitive, so "today" or " TODAY" is rejected. Renaming a constant
   * changes the text written by the other direction, and text written under the old name then
   * fails here.
   */
  private ConstraintPeriod __ConstraintPeriod_stringToEnum(final String _value) {
    switch (_value) {
      case "TODAY": return ConstraintPeriod.TODAY;
      case "FIXED_DATE": return ConstraintPeriod.FIXED_DATE;
      case "UNKNOWN": return ConstraintPeriod.UNKNOWN;
      // Unrecognised text fails loudly instead of falling back to UNKNOWN. Null text throws
      // NullPointerException before this point.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __ConstraintType_enumToString(final ConstraintType _value) {
    switch (_value) {
      case BEFORE: return "BEFORE";
      case AFTER: return "AFTER";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ConstraintType __ConstraintType_stringToEnum(final String _value) {
    switch (_value) {
      case "BEFORE": return ConstraintType.BEFORE;
      case "AFTER": return ConstraintType.AFTER;
      case "UNKNOWN": return ConstraintType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __DirectoryOrder_enumToString(final DirectoryOrder _value) {
    switch (_value) {
      case DEPARTMENT: return "DEPARTMENT";
      case OFFICE: return "OFFICE";
      case LOCATION: return "LOCATION";
      case TITLE: return "TITLE";
      case TOPIC: return "TOPIC";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * This accepts the same names as FilterType except its catch-all, which is "UNKNOWN" here and
   * "NONE" there. Passing "NONE" to this method throws.
   */
  private DirectoryOrder __DirectoryOrder_stringToEnum(final String _value) {
    switch (_value) {
      case "DEPARTMENT": return DirectoryOrder.DEPARTMENT;
      case "OFFICE": return DirectoryOrder.OFFICE;
      case "LOCATION": return DirectoryOrder.LOCATION;
      case "TITLE": return DirectoryOrder.TITLE;
      case "TOPIC": return DirectoryOrder.TOPIC;
      case "UNKNOWN": return DirectoryOrder.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only text-to-enum is shown for FileType. Every accepted string must still equal a constant
   * name.
   */
  private FileType __FileType_stringToEnum(final String _value) {
    switch (_value) {
      case "PNG": return FileType.PNG;
      case "GIF": return FileType.GIF;
      case "MPEG": return FileType.MPEG;
      case "MP4": return FileType.MP4;
      case "PDF": return FileType.PDF;
      case "JPG": return FileType.JPG;
      case "QUICKTIME": return FileType.QUICKTIME;
      case "MS_WORD": return FileType.MS_WORD;
      case "MS_POWERPOINT": return FileType.MS_POWERPOINT;
      case "MS_EXCEL": return FileType.MS_EXCEL;
      case "OPEN_SPREADSHEET": return FileType.OPEN_SPREADSHEET;
      // "JPEG" and "JPG" map to two distinct constants and are not merged. Text written as "JPG"
      // reads back as JPG only.
      case "JPEG": return FileType.JPEG;
      case "WEBM": return FileType.WEBM;
      case "ZIP": return FileType.ZIP;
      case "CSV": return FileType.CSV;
      case "OPEN_DOCUMENT_ML": return FileType.OPEN_DOCUMENT_ML;
      case "OPEN_DOCUMENT": return FileType.OPEN_DOCUMENT;
      case "OPEN_PRESENTATION_ML": return FileType.OPEN_PRESENTATION_ML;
      case "OPEN_PRESENTATION": return FileType.OPEN_PRESENTATION;
      case "OPEN_SPREADSHEET_ML": return FileType.OPEN_SPREADSHEET_ML;
      case "TIFF": return FileType.TIFF;
      case "UNKNOWN": return FileType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __FilterType_enumToString(final FilterType _value) {
    switch (_value) {
      case DEPARTMENT: return "DEPARTMENT";
      case OFFICE: return "OFFICE";
      case LOCATION: return "LOCATION";
      case TITLE: return "TITLE";
      case TOPIC: return "TOPIC";
      case NONE: return "NONE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * FilterType has no UNKNOWN value, so the string "UNKNOWN" is rejected here.
   */
  private FilterType __FilterType_stringToEnum(final String _value) {
    switch (_value) {
      case "DEPARTMENT": return FilterType.DEPARTMENT;
      case "OFFICE": return FilterType.OFFICE;
      case "LOCATION": return FilterType.LOCATION;
      case "TITLE": return FilterType.TITLE;
      case "TOPIC": return FilterType.TOPIC;
      case "NONE": return FilterType.NONE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __FormNavigationType_enumToString(final FormNavigationType _value) {
    switch (_value) {
      case POPUP: return "POPUP";
      case PAGE: return "PAGE";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private FormNavigationType __FormNavigationType_stringToEnum(final String _value) {
    switch (_value) {
      case "POPUP": return FormNavigationType.POPUP;
      case "PAGE": return FormNavigationType.PAGE;
      case "UNKNOWN": return FormNavigationType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __WebRenderType_enumToString(final WebRenderType _value) {
    switch (_value) {
      case SDK: return "SDK";
      case OS_CLIENT: return "OS_CLIENT";
      case EXTERNAL: return "EXTERNAL";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private WebRenderType __WebRenderType_stringToEnum(final String _value) {
    switch (_value) {
      case "SDK": return WebRenderType.SDK;
      case "OS_CLIENT": return WebRenderType.OS_CLIENT;
      case "EXTERNAL": return WebRenderType.EXTERNAL;
      case "UNKNOWN": return WebRenderType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
