/*
 * Describes a read-only view of device data in which every method is an accessor with no setter.
 * Most accessors return an Attribute wrapping one typed value. Others return grouped data objects
 * such as HardwareData or DisplayData, Kotlin Pair or Triple bundles of separately wrapped
 * strings, or, in three cases, a bare String.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;

public interface DeviceFingerprint {
    /**
     * Each record is a map with Object values, so callers must cast each value to the type they
     * expect.
     */
    Attribute<List<Map<String, Object>>> getRecordList();

    Attribute<Map<String, Object>> getPropertyMap();

    Attribute<List<Map<String, Object>>> getEntryList();

    /**
     * Rows are lists of boxed Float, so any element can be null.
     */
    Attribute<List<List<Float>>> getFloatMatrix();

    HardwareData getHardwareData();

    Attribute<Boolean> isEnabled();

    /**
     * Each of the three strings has its own Attribute, so each must be unwrapped separately.
     */
    Triple<Attribute<String>, Attribute<String>, Attribute<String>> getNameTriple();

    Attribute<Boolean> isAvailable();

    Attribute<List<String>> getNameList();

    Attribute<String> getName();

    /**
     * Values are boxed Long arrays, so individual elements can be null, unlike long[].
     */
    Attribute<Map<String, Long[]>> getLongArrayMap();

    Attribute<Integer> getCount();

    Triple<Attribute<String>, Attribute<String>, Attribute<String>> getVersionTriple();

    StateData getStateData();

    Attribute<Boolean> isActive();

    Attribute<Integer> getLevel();

    Attribute<Integer> getSize();

    Attribute<Boolean> isSupported();

    RuntimeData getRuntimeData();

    ConfigurationData getConfigurationData();

    Attribute<Integer> getWidth();

    StorageData getStorageData();

    Attribute<List<Map<String, String>>> getPropertyList();

    Attribute<Integer> getHeight();

    Attribute<String> getLabel();

    SettingsData getSettingsData();

    Attribute<Integer> getBitDepth();

    Attribute<Integer> getColorDepth();

    Attribute<Integer> getMode();

    Attribute<List<Map<String, Object>>> getItemList();

    SoftwareData getSoftwareData();

    DisplayData getDisplayData();

    Attribute<List<Map<String, Object>>> getObjectList();

    /**
     * This is the only accessor that takes an argument, so callers must supply QueryOptions.
     */
    Attribute<String> getValue(QueryOptions options);

    /**
     * Returns a bare String with no Attribute wrapper, as getSummary and getDigest also do.
     */
    String getRawText();

    Attribute<Map<String, Object>> getAttributeMap();

    Attribute<Integer> getState();

    Attribute<Map<String, Object>> getDetailMap();

    Attribute<String> getDescription();

    Attribute<Float> getRatio();

    Attribute<Boolean> isPresent();

    Attribute<Map<String, String>> getSettingsMap();

    Attribute<Integer> getStatus();

    Attribute<String> getModel();

    Attribute<Boolean> isAllowed();

    Attribute<String> getVendor();

    /**
     * Has the same nested boxed-Float shape as getFloatMatrix.
     */
    Attribute<List<List<Float>>> getFloatSamples();

    Attribute<Boolean> isConnected();

    PlatformData getPlatformData();

    Attribute<Map<String, Long>> getDurationMap();

    /**
     * The two-string counterpart of getNameTriple, with each string wrapped on its own.
     */
    Pair<Attribute<String>, Attribute<String>> getNamePair();

    Attribute<Map<String, Integer>> getCountMap();

    Attribute<String> getVersion();

    Attribute<String> getIdentifier();

    Attribute<Integer> getFlags();

    AuxiliaryData getAuxiliaryData();

    Attribute<Boolean> isVisible();

    ResourceData getResourceData();

    Attribute<List<String>> getLabelList();

    Attribute<Integer> getIndex();

    Attribute<Integer> getLimit();

    Attribute<String> getLocale();

    Attribute<List<Integer>> getIdList();

    String getSummary();

    Attribute<List<Integer>> getCodeList();

    Attribute<Integer> getTotal();

    Attribute<Integer> getRate();

    ComponentData getComponentData();

    Attribute<Integer> getCapacity();

    Attribute<Boolean> isLocked();

    Attribute<String> getType();

    Attribute<List<Map<String, Object>>> getDetailList();

    Attribute<Integer> getOrientation();

    String getDigest();

    Attribute<Integer> getVersionCode();

    Attribute<List<String>> getPathList();

    Attribute<String> getCode();

    EnvironmentData getEnvironmentData();
}
