/* Stand-in for the native game engine (not part of this project): exports every `native` method that the
 * Java code declares and calls, each doing nothing but returning a neutral value. */
#include <jni.h>

/* quaviZa.statusPoItem.inputpanel.Dispatcher.childSubroutine */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_Dispatcher_childSubroutine(JNIEnv *env, jclass clazz, jint p0) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.Downloader.delegate */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_Downloader_delegate(JNIEnv *env, jclass clazz, jint p0, jint p1, jint p2, jstring p3, jbyteArray p4) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.Downloader.progress */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_Downloader_progress(JNIEnv *env, jclass clazz, jint p0, jint p1, jlong p2, jlong p3) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.EditBoxManager.editingBegan */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_EditBoxManager_editingBegan(JNIEnv *env, jclass clazz, jint p0) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.EditBoxManager.editingChanged */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_EditBoxManager_editingChanged(JNIEnv *env, jclass clazz, jint p0, jstring p1) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.EditBoxManager.editingEnded */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_EditBoxManager_editingEnded(JNIEnv *env, jclass clazz, jint p0, jstring p1, jint p2) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.InputBar.filFo */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_InputBar_filFo(JNIEnv *env, jclass clazz, jstring p0) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.InputBar.obByte */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_InputBar_obByte(JNIEnv *env, jclass clazz, jstring p0) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.InputBar.stringSnap */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_InputBar_stringSnap(JNIEnv *env, jclass clazz, jstring p0) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.conBinaryCr */
JNIEXPORT jstring JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_conBinaryCr(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.mutDesignMouse */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_mutDesignMouse(JNIEnv *env, jclass clazz) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.qualifiedDirective */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_qualifiedDirective(JNIEnv *env, jclass clazz) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.moCoAss */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_moCoAss(JNIEnv *env, jclass clazz, jint p0, jfloat p1, jfloat p2) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.libraryMaintainTag */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_libraryMaintainTag(JNIEnv *env, jclass clazz) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.operationSt */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_operationSt(JNIEnv *env, jclass clazz, jint p0, jint p1) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.deviceArchitecture */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_deviceArchitecture(JNIEnv *env, jclass clazz, jint p0, jint p1) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.prRes */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_prRes(JNIEnv *env, jclass clazz, jint p0, jfloat p1, jfloat p2) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.diFiel */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_diFiel(JNIEnv *env, jclass clazz) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.setterDefinition */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_setterDefinition(JNIEnv *env, jclass clazz, jintArray p0, jfloatArray p1, jfloatArray p2) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.byteMutable */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_byteMutable(JNIEnv *env, jclass clazz, jintArray p0, jfloatArray p1, jfloatArray p2) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.buildDefinition.opeConcurrentEvaluate */
JNIEXPORT jboolean JNICALL Java_quaviZa_statusPoItem_inputpanel_buildDefinition_opeConcurrentEvaluate(JNIEnv *env, jclass clazz, jint p0, jboolean p1) {
    return JNI_FALSE;
}

/* quaviZa.statusPoItem.inputpanel.constraintModifier.onVideoEvent */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_constraintModifier_onVideoEvent(JNIEnv *env, jclass clazz, jint p0, jint p1) {
    (void) env;
}

/* quaviZa.statusPoItem.inputpanel.invTargetHier.ideRoBr */
JNIEXPORT void JNICALL Java_quaviZa_statusPoItem_inputpanel_invTargetHier_ideRoBr(JNIEnv *env, jclass clazz, jfloat p0, jfloat p1, jfloat p2, jlong p3) {
    (void) env;
}

/* vallaNor.flagInterface.parConcHook.FacilityBase.U3tzFKGqXI24 */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_parConcHook_FacilityBase_U3tzFKGqXI24(JNIEnv *env, jclass clazz) {
    (void) env;
}

/* vallaNor.flagInterface.parConcHook.FacilityBase.C3 */
JNIEXPORT jboolean JNICALL Java_vallaNor_flagInterface_parConcHook_FacilityBase_C3(JNIEnv *env, jclass clazz, jboolean p0) {
    return JNI_FALSE;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.arraFo */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_arraFo(JNIEnv *env, jclass clazz, jstring p0, jstring p1, jstring p2, jstring p3) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.strMaHandler */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_strMaHandler(JNIEnv *env, jclass clazz, jstring p0, jstring p1, jstring p2, jstring p3, jstring p4) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.buttonsNeIn */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_buttonsNeIn(JNIEnv *env, jclass clazz, jint p0, jstring p1) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.instanceEnd */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_instanceEnd(JNIEnv *env, jclass clazz, jstring p0, jstring p1, jstring p2) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.statusPo */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_statusPo(JNIEnv *env, jclass clazz, jint p0, jstring p1) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.performanceSave */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_performanceSave(JNIEnv *env, jclass clazz, jint p0, jstring p1) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.cleanupIf */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_cleanupIf(JNIEnv *env, jclass clazz, jint p0, jstring p1) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.containerLoRes */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_containerLoRes(JNIEnv *env, jclass clazz, jint p0, jstring p1) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.coPrDesign */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_coPrDesign(JNIEnv *env, jclass clazz) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.teCreaProt */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_teCreaProt(JNIEnv *env, jclass clazz, jint p0, jstring p1) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.constructorResRaw */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_constructorResRaw(JNIEnv *env, jclass clazz) {
    (void) env;
}

/* vallaNor.flagInterface.smarGlobalCal.progressEx.immutableConstruct */
JNIEXPORT void JNICALL Java_vallaNor_flagInterface_smarGlobalCal_progressEx_immutableConstruct(JNIEnv *env, jclass clazz) {
    (void) env;
}

/* vallaNor.hiEvent.equalityReferenceTemp.flexExit.audiCac */
JNIEXPORT void JNICALL Java_vallaNor_hiEvent_equalityReferenceTemp_flexExit_audiCac(JNIEnv *env, jclass clazz, jstring p0, jint p1) {
    (void) env;
}

/* vallaNor.hiEvent.equalityReferenceTemp.flexExit.moOnlOve */
JNIEXPORT void JNICALL Java_vallaNor_hiEvent_equalityReferenceTemp_flexExit_moOnlOve(JNIEnv *env, jclass clazz, jstring p0) {
    (void) env;
}

/* vallaNor.hiEvent.equalityReferenceTemp.flexExit.parallelModemStandard */
JNIEXPORT void JNICALL Java_vallaNor_hiEvent_equalityReferenceTemp_flexExit_parallelModemStandard(JNIEnv *env, jclass clazz, jstring p0, jstring p1, jint p2) {
    (void) env;
}

/* vallaNor.hiEvent.equalityReferenceTemp.flexExit.robustHo */
JNIEXPORT void JNICALL Java_vallaNor_hiEvent_equalityReferenceTemp_flexExit_robustHo(JNIEnv *env, jclass clazz, jstring p0, jstring p1) {
    (void) env;
}

/* vallaNor.hiEvent.equalityReferenceTemp.robuHierarchyCompatible.arrowCom */
JNIEXPORT void JNICALL Java_vallaNor_hiEvent_equalityReferenceTemp_robuHierarchyCompatible_arrowCom(JNIEnv *env, jclass clazz, jint p0, jint p1) {
    (void) env;
}

/* vallaNor.hiEvent.equalityReferenceTemp.multMenuSymbol.ImageUtils.persistenceEventInli */
JNIEXPORT void JNICALL Java_vallaNor_hiEvent_equalityReferenceTemp_multMenuSymbol_ImageUtils_persistenceEventInli(JNIEnv *env, jclass clazz, jstring p0) {
    (void) env;
}

/* vallaNor.moFont.ideLocal.parenthesesBenefit.paDataInt */
JNIEXPORT void JNICALL Java_vallaNor_moFont_ideLocal_parenthesesBenefit_paDataInt(JNIEnv *env, jclass clazz, jstring p0, jint p1, jstring p2) {
    (void) env;
}

/* vallaNor.moFont.ideLocal.parenthesesBenefit.recordMiCollection */
JNIEXPORT void JNICALL Java_vallaNor_moFont_ideLocal_parenthesesBenefit_recordMiCollection(JNIEnv *env, jclass clazz) {
    (void) env;
}
