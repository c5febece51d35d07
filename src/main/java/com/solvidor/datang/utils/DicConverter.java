/*
 * Keeps static lookup tables that map codes to display text: dictionary definitions keyed by type
 * and value, function tags and track tags keyed by id, and an optional NormalOrgUtils for
 * organization names. The initialize* methods and initNormalOrgUtils must run before any lookup,
 * or lookups yield null (or "" for organizations). convertVoCN walks a model's fields by
 * reflection. For each field marked with DicDefinition it reads the code from the sibling field
 * the annotation names and writes the looked-up text into the marked field, either as a single
 * value or as a collection or array built from a split code list. The maps are plain HashMaps that
 * are never cleared, and a repeated initialization replaces entries with the same key.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.DicDefinition;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.TrackDicModel;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * 字典表转换
 */

public class DicConverter {

    /**
     * Definition keys join type and value with an underscore, so type "A" and value 3 give "A_3";
     * initializeDefinition and the default lookup branches must build the key the same way.
     */
    private static final String DIC_DEFINITION_KEY = "%s_%s";
    private static final String DEFAULT_DEFINITION_KEY = "%s_0";

    private static Map<String, DicDefinitionModel> sDicDefinitionMap = new HashMap<>();
    private static Map<String, DicFunTagModel> sDicFunTagsMap = new HashMap<>();
    private static Map<String, TrackDicModel> sTarckTagMap = new HashMap<>();
    /**
     * Stays null until initNormalOrgUtils is called; while it is null, NEW_ORG lookups return "".
     */
    private static NormalOrgUtils mNormalOrgUtils;

    public static void initNormalOrgUtils(NormalOrgUtils normalOrgUtils) {
        DicConverter.mNormalOrgUtils = normalOrgUtils;
    }

    public static NormalOrgUtils getNormalOrgUtils() {
        return mNormalOrgUtils;
    }

    /**
     * The list must be non-null; an entry with the same type and value replaces the earlier one.
     */
    public static void initializeDefinition(List<DicDefinitionModel> dicDefinitionList) {
        for (DicDefinitionModel dicDefinitionModel : dicDefinitionList) {
            String key = String.format(Locale.getDefault(), DIC_DEFINITION_KEY, dicDefinitionModel.getDicType(), dicDefinitionModel.getDicValue());
            sDicDefinitionMap.put(key, dicDefinitionModel);
        }
    }

    public static void initializeFunTags(List<DicFunTagModel> dicFunTagModels) {
        for (DicFunTagModel dicFunTagModel : dicFunTagModels) {
            sDicFunTagsMap.put(String.valueOf(dicFunTagModel.getTagsId()), dicFunTagModel);
        }
    }

    public static void initializeTrackTags(List<TrackDicModel> trackDicModels) {
        for (TrackDicModel trackDicModel : trackDicModels) {
            sTarckTagMap.put(String.valueOf(trackDicModel.getTagId()), trackDicModel);
        }
    }

    /**
     * A null iterable is returned as is. Each element is converted in place, and the per-element
     * return value, which can be null, is ignored.
     */
    public static <T> Iterable<T> convertVoCN(Iterable<T> sourceList) {
        if (sourceList != null) {
            for (T source : sourceList) {
                convertVoCN(source);
            }
        }
        return sourceList;
    }

    public static <T> T convertVoCN(T source) {
        // getDeclaredFields 不过滤修饰符，非 public 字段也会反射出来
        Field[] declaredFields = source.getClass().getDeclaredFields();
        // Only fields declared on the object's own class are scanned, not inherited ones. A
        // missing or inaccessible code field is printed and leaves dicVal null, so that annotated
        // field is skipped like a null or empty code.
        for (Field field : declaredFields) {
            DicDefinition dicDefinition = field.getAnnotation(DicDefinition.class);

            if (dicDefinition != null) {
                field.setAccessible(true);
                String dicVal = null;
                try {
                    Field dicValField = source.getClass().getDeclaredField(dicDefinition.dicValueFiledName());
                    dicValField.setAccessible(true);
                    Object o = dicValField.get(source);
                    if (o == null) {
                        continue;
                    }
                    dicVal = o.toString();
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(dicVal)) {
                    continue;
                }
                Class<?> clazz = field.getType();
                // Non-collection, non-array fields get a single lookup result, which may be null
                // when the code is unknown.
                if (!Iterable.class.isAssignableFrom(clazz) && !clazz.isArray()) {
                    try {
                        field.set(source, getDicCnVal(dicDefinition.dicType(), dicVal));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Pattern.quote makes the separator literal rather than a regex. Only the
                    // whole string is trimmed, so with "," the value "1, 2" splits into "1" and "
                    // 2"; codes that are not found add null entries.
                    String[] targetIds = dicVal.trim().split(Pattern.quote(dicDefinition.spliter()));
                    Collection targetCnList = getDicCnVals(dicDefinition.dicType(), clazz, targetIds);
                    // If no collection can be made for the field type, the whole object comes back
                    // as null, and fields converted earlier in the loop stay changed.
                    if (targetCnList == null) {
                        source = null;
                        return source;
                    }
                    try {
                        if (Iterable.class.isAssignableFrom(clazz)) {
                            field.set(source, targetCnList);
                        } else if (clazz.isArray()) {
                            // Arrays are filled through a new array of the field's component type,
                            // so the field receives a correctly typed array and not Object[].
                            field.set(source, targetCnList.toArray((Object[]) Array.newInstance(clazz.getComponentType(), targetCnList.size())));
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        return source;
    }

    /**
     * Chooses a table by type: FUN_TAG and TRACK_TAG_TYPE look up by id, NEW_ORG asks
     * NormalOrgUtils synchronously, and every other type uses the definition map. Unknown codes
     * give null, except under NEW_ORG, where they give "".
     */
    public static String getDicCnVal(String dicType, String targetId) {
        String targetCn = null;
        if ("FUN_TAG".equals(dicType)) {
            DicFunTagModel dicFunTagModel = sDicFunTagsMap.get(targetId);
            if (dicFunTagModel != null) {
                targetCn = dicFunTagModel.getTagsName();
            }
        } else if ("TRACK_TAG_TYPE".equals(dicType)) {
            TrackDicModel trackDicModel = sTarckTagMap.get(targetId);
            if (trackDicModel != null) {
                targetCn = trackDicModel.getTagMsg();
            }
        } else if ("NEW_ORG".equals(dicType)) {
            if (mNormalOrgUtils == null) {
                targetCn = "";
            } else {
                // An empty id is passed as null, while a non-numeric id makes Integer.parseInt
                // throw NumberFormatException.
                NewOrganizationModel newOrganizationModel = mNormalOrgUtils.getNewOrganizationModelSync(!TextUtils.isEmpty(targetId) ? Integer.valueOf(Integer.parseInt(targetId)) : null);
                targetCn = newOrganizationModel == null ? "" : newOrganizationModel.getOrganizationName();
            }

        } else {
            String key = String.format(Locale.getDefault(), DIC_DEFINITION_KEY, dicType, targetId);
            DicDefinitionModel dicDefinitionModel = sDicDefinitionMap.get(key);
            if (dicDefinitionModel != null) {
                // Prefers getDicCnMsg and falls back to getDicCnMsg2 only when the first is null
                // or empty.
                targetCn = !TextUtils.isEmpty(dicDefinitionModel.getDicCnMsg()) ? dicDefinitionModel.getDicCnMsg() : dicDefinitionModel.getDicCnMsg2();
            }
        }
        return targetCn;
    }

    private static Collection getDicCnVals(String dicType, Class<?> clazz, String[] targetIds) {
        Collection targetCnList = newCollectionInstance(clazz);
        if (targetCnList == null) {
            return null;
        }
        for (String targetId : targetIds) {
            targetCnList.add(getDicCnVal(dicType, targetId));
        }
        return targetCnList;
    }

    /**
     * A null array gives "". Empty ids and unknown codes are skipped, and each name is followed by
     * a space, so two known ids give "X Y " with a trailing space.
     */
    public static String getDicCnValsStr(String dicType, String[] targetIds) {
        if (targetIds == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String targetId : targetIds) {
            if (!TextUtils.isEmpty(targetId)) {
                String cn = getDicCnVal(dicType, targetId);
                if (cn != null) {
                    builder.append(cn).append(" ");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Array classes report themselves as abstract, so they reach the first branch and get an
     * ArrayList. Abstract types that are not collections return null, as do concrete types whose
     * no-argument construction fails.
     */
    @Nullable
    private static Collection newCollectionInstance(Class<?> clazz) {
        Collection targetCnList = null;
        if (clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) {
            if (clazz.isArray() || List.class.isAssignableFrom(clazz)) {
                targetCnList = new ArrayList<>();
            } else if (Set.class.isAssignableFrom(clazz)) {
                targetCnList = new HashSet<>();
            } else if (Queue.class.isAssignableFrom(clazz)) {
                targetCnList = new LinkedList<>();
            } else if (Collection.class.isAssignableFrom(clazz)) {
                targetCnList = new ArrayList<>();
            }
        } else {
            try {
                targetCnList = (Collection) clazz.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return targetCnList;
    }

    /**
     * Like getDicCnVal, except that it has no NEW_ORG branch, so that type falls through to the
     * definition map, and there it returns only getDicCnMsg2, with no fallback.
     */
    public static String getDicMsg2Cn(String dicType, String targetId) {
        String targetCn = null;
        if ("FUN_TAG".equals(dicType)) {
            DicFunTagModel dicFunTagModel = sDicFunTagsMap.get(targetId);
            if (dicFunTagModel != null) {
                targetCn = dicFunTagModel.getTagsName();
            }
        } else if ("TRACK_TAG_TYPE".equals(dicType)) {
            TrackDicModel trackDicModel = sTarckTagMap.get(targetId);
            if (trackDicModel != null) {
                targetCn = trackDicModel.getTagMsg();
            }
        } else {
            String key = String.format(Locale.getDefault(), DIC_DEFINITION_KEY, dicType, targetId);
            DicDefinitionModel dicDefinitionModel = sDicDefinitionMap.get(key);
            if (dicDefinitionModel != null) {
                targetCn = dicDefinitionModel.getDicCnMsg2();
            }
        }
        return targetCn;
    }
}
