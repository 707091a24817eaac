/*
 * Routes each Realm mediator call for a fixed set of 26 model classes to the proxy type paired
 * with that class, and acts as this module's single entry point. Every public method compares the
 * requested class, or the runtime class of the object passed in, against the model classes with
 * equals, always in the same order. It then forwards its arguments unchanged to a static method or
 * constructor of the matching proxy and returns what the proxy returns. A class that matches no
 * branch ends in the exception built by getMissingProxyClassException. The only state is the fixed
 * MODEL_CLASSES set, plus the object context that newInstance fills and clears within one call.
 */
package io.realm;

import android.util.JsonReader;

import com.soldedor.android.classical.dao.http.entity.ArticleEntity;
import com.soldedor.android.classical.dao.http.entity.CatalogEntity;
import com.soldedor.android.classical.dao.http.entity.CatalogListEntity;
import com.soldedor.android.classical.dao.http.entity.ItemsArticleEntity;
import com.soldedor.android.classical.dao.http.entity.ItemsWmDiscriminateEntity;
import com.soldedor.android.classical.dao.http.entity.PageDataDetail;
import com.soldedor.android.classical.dao.http.entity.PageDataItem;
import com.soldedor.android.classical.dao.http.entity.PageEntity;
import com.soldedor.android.classical.dao.http.entity.PageLettersItem;
import com.soldedor.android.classical.dao.http.entity.PageLink;
import com.soldedor.android.classical.dao.http.entity.PageMetaBean;
import com.soldedor.android.classical.dao.http.entity.PagesLettersEntity;
import com.soldedor.android.classical.dao.http.entity.PagesListEntity;
import com.soldedor.android.classical.dao.http.entity.RealmString;
import com.soldedor.android.classical.dao.http.entity.TitleContentEntity;
import com.soldedor.android.classical.dao.http.entity.WordMistakeDiscriminateEntity;
import com.soldedor.android.classical.datastore.bean.IndexLevel3ItemBean;
import com.soldedor.android.classical.datastore.bean.IndexLevel3Model;
import com.soldedor.android.classical.datastore.bean.IndexLevelItemBean;
import com.soldedor.android.classical.datastore.bean.IndexLevelModel;
import com.soldedor.android.classical.datastore.bean.ProjectWordListModel;
import com.soldedor.android.classical.datastore.bean.ProjectWordRModel;
import com.soldedor.android.classical.datastore.bean.SpellWordListModel;
import com.soldedor.android.classical.datastore.bean.SpellWordRModel;
import com.soldedor.android.classical.datastore.bean.StrokeWordListModel;
import com.soldedor.android.classical.datastore.bean.StrokeWordRModel;
import com.nd.sdp.imapp.fix.Hack;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation marks this mediator as a Realm module. The class and its constructor are both
 * package-private, so only code in io.realm can create an instance.
 */
@RealmModule
class DataStoreModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 26 model classes this mediator accepts. It is assigned once in the static block
     * below and is reached from outside only through getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet means the exposed set iterates in hash order, not in the order of the add
        // calls below. Adding a class twice would leave a single entry and give no error.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Each class added here also needs a branch in every dispatch method below. A class that
        // is listed here but left out of one chain passes the set check, then reaches
        // getMissingProxyClassException when that method runs.
        modelClasses.add(IndexLevel3ItemBean.class);
        modelClasses.add(PagesLettersEntity.class);
        modelClasses.add(ProjectWordRModel.class);
        modelClasses.add(PagesListEntity.class);
        modelClasses.add(CatalogEntity.class);
        modelClasses.add(PageDataDetail.class);
        modelClasses.add(WordMistakeDiscriminateEntity.class);
        modelClasses.add(IndexLevel3Model.class);
        modelClasses.add(ProjectWordListModel.class);
        modelClasses.add(PageDataItem.class);
        modelClasses.add(IndexLevelItemBean.class);
        modelClasses.add(ItemsArticleEntity.class);
        modelClasses.add(StrokeWordRModel.class);
        modelClasses.add(TitleContentEntity.class);
        modelClasses.add(SpellWordRModel.class);
        // RealmString is registered like every other entry, so it gets its own table, schema,
        // proxy and branches in each chain below.
        modelClasses.add(RealmString.class);
        modelClasses.add(PageMetaBean.class);
        modelClasses.add(PageLink.class);
        modelClasses.add(IndexLevelModel.class);
        modelClasses.add(PageLettersItem.class);
        modelClasses.add(CatalogListEntity.class);
        modelClasses.add(PageEntity.class);
        modelClasses.add(SpellWordListModel.class);
        modelClasses.add(ArticleEntity.class);
        modelClasses.add(ItemsWmDiscriminateEntity.class);
        // StrokeWordListModel is the last entry here and also the last comparison in every chain,
        // so dispatch for it runs through all 26 equals tests before it matches.
        modelClasses.add(StrokeWordListModel.class);
        // Only the unmodifiable view is stored and no reference to the local modelClasses leaves
        // this block, so the contents are fixed once the class has loaded. Callers that try to add
        // or remove through getModelClasses get UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * The constructor stores nothing. Every method depends only on its arguments and on
     * MODEL_CLASSES, so two instances behave the same.
     */
    DataStoreModuleMediator() {
        // Never runs; keeps a reference to the hotfix Hack class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Creates the storage table for one model class by passing sharedRealm to that class's proxy
     * initTable and returning the Table it builds. For example, PageLink.class fails the first
     * seventeen comparisons and stops at the eighteenth, so PageLinkRealmProxy.initTable receives
     * sharedRealm.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // The base-class check runs before any comparison, so a class that the check rejects never
        // reaches the chain.
        checkClass(clazz);
        // Matching uses Class.equals, which is an exact test. A subclass of a model class
        // therefore matches no branch here, even though it is assignable to that model.
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            return IndexLevel3ItemBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PagesLettersEntity.class)) {
            return PagesLettersEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ProjectWordRModel.class)) {
            return ProjectWordRModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PagesListEntity.class)) {
            return PagesListEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CatalogEntity.class)) {
            return CatalogEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PageDataDetail.class)) {
            return PageDataDetailRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            return WordMistakeDiscriminateEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(IndexLevel3Model.class)) {
            return IndexLevel3ModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ProjectWordListModel.class)) {
            return ProjectWordListModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PageDataItem.class)) {
            return PageDataItemRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            return IndexLevelItemBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            return ItemsArticleEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(StrokeWordRModel.class)) {
            return StrokeWordRModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(TitleContentEntity.class)) {
            return TitleContentEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SpellWordRModel.class)) {
            return SpellWordRModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(RealmString.class)) {
            // A RealmString table is created on the same terms as any other model; nothing in this
            // method treats it differently.
            return RealmStringRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PageMetaBean.class)) {
            return PageMetaBeanRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PageLink.class)) {
            return PageLinkRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(IndexLevelModel.class)) {
            return IndexLevelModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PageLettersItem.class)) {
            return PageLettersItemRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CatalogListEntity.class)) {
            return CatalogListEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PageEntity.class)) {
            return PageEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SpellWordListModel.class)) {
            return SpellWordListModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ArticleEntity.class)) {
            return ArticleEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            return ItemsWmDiscriminateEntityRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(StrokeWordListModel.class)) {
            // This is the twenty-sixth and final comparison. Any class that still does not match
            // leaves the chain and hits the throw below.
            return StrokeWordListModelRealmProxy.initTable(sharedRealm);
        }
        // Reached only when clazz equals none of the 26 classes. The exception is thrown rather
        // than returned, so no Table is produced for an unknown class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds the schema description of one model class inside realmSchema through that class's
     * proxy. The comparisons run in the same order as in createTable, so both methods resolve a
     * class to the same proxy.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // As in createTable, a class the base check rejects never reaches the schema chain, so
        // realmSchema is left untouched for it.
        checkClass(clazz);
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            // The RealmObjectSchema returned is whatever the proxy creates against realmSchema.
            // This method adds nothing and changes nothing in it.
            return IndexLevel3ItemBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PagesLettersEntity.class)) {
            return PagesLettersEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ProjectWordRModel.class)) {
            return ProjectWordRModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PagesListEntity.class)) {
            return PagesListEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CatalogEntity.class)) {
            return CatalogEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PageDataDetail.class)) {
            return PageDataDetailRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            return WordMistakeDiscriminateEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(IndexLevel3Model.class)) {
            return IndexLevel3ModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ProjectWordListModel.class)) {
            return ProjectWordListModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PageDataItem.class)) {
            return PageDataItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            return IndexLevelItemBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            return ItemsArticleEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StrokeWordRModel.class)) {
            return StrokeWordRModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TitleContentEntity.class)) {
            return TitleContentEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SpellWordRModel.class)) {
            return SpellWordRModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the sixteenth comparison. A schema request for it makes fifteen
            // failed equals tests before RealmStringRealmProxy.createRealmObjectSchema is called.
            return RealmStringRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PageMetaBean.class)) {
            return PageMetaBeanRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PageLink.class)) {
            return PageLinkRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(IndexLevelModel.class)) {
            return IndexLevelModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PageLettersItem.class)) {
            return PageLettersItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CatalogListEntity.class)) {
            return CatalogListEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PageEntity.class)) {
            return PageEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SpellWordListModel.class)) {
            return SpellWordListModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ArticleEntity.class)) {
            return ArticleEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            return ItemsWmDiscriminateEntityRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StrokeWordListModel.class)) {
            return StrokeWordListModelRealmProxy.createRealmObjectSchema(realmSchema);
        }
        // The same missing-proxy exception as in createTable, so a class absent from both chains
        // fails the same way during table setup and during schema setup.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Checks an existing table for one model class against that class's proxy, and returns the
     * ColumnInfo the proxy produces.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validation for an unsupported class stops at the base check, before any proxy inspects
        // sharedRealm.
        checkClass(clazz);
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            // allowExtraColumns is passed on untouched, so the proxy alone decides whether extra
            // columns in the table are tolerated.
            return IndexLevel3ItemBeanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PagesLettersEntity.class)) {
            return PagesLettersEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ProjectWordRModel.class)) {
            return ProjectWordRModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PagesListEntity.class)) {
            return PagesListEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CatalogEntity.class)) {
            return CatalogEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PageDataDetail.class)) {
            return PageDataDetailRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            return WordMistakeDiscriminateEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(IndexLevel3Model.class)) {
            return IndexLevel3ModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ProjectWordListModel.class)) {
            return ProjectWordListModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PageDataItem.class)) {
            return PageDataItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            return IndexLevelItemBeanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            return ItemsArticleEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StrokeWordRModel.class)) {
            return StrokeWordRModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TitleContentEntity.class)) {
            return TitleContentEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SpellWordRModel.class)) {
            return SpellWordRModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmString.class)) {
            // The ColumnInfo returned for RealmString comes from its own proxy, just as every
            // other class gets the ColumnInfo of its paired proxy and never one from another
            // branch.
            return RealmStringRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PageMetaBean.class)) {
            return PageMetaBeanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PageLink.class)) {
            return PageLinkRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(IndexLevelModel.class)) {
            return IndexLevelModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PageLettersItem.class)) {
            return PageLettersItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CatalogListEntity.class)) {
            return CatalogListEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PageEntity.class)) {
            return PageEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SpellWordListModel.class)) {
            return SpellWordListModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ArticleEntity.class)) {
            return ArticleEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            return ItemsWmDiscriminateEntityRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StrokeWordListModel.class)) {
            return StrokeWordListModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // A class with no branch produces no ColumnInfo and ends in the missing-proxy exception.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the field names for a model class exactly as its proxy supplies them. Nothing is
     * added, filtered or reordered here.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // The base check guards this lookup just as it guards table creation, so field names are
        // only served for classes that pass it.
        checkClass(clazz);
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            // Each branch calls a no-argument static method, so the answer depends only on the
            // class and never on an open realm.
            return IndexLevel3ItemBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(PagesLettersEntity.class)) {
            return PagesLettersEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ProjectWordRModel.class)) {
            return ProjectWordRModelRealmProxy.getFieldNames();
        } else if (clazz.equals(PagesListEntity.class)) {
            return PagesListEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(CatalogEntity.class)) {
            return CatalogEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(PageDataDetail.class)) {
            return PageDataDetailRealmProxy.getFieldNames();
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            return WordMistakeDiscriminateEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(IndexLevel3Model.class)) {
            return IndexLevel3ModelRealmProxy.getFieldNames();
        } else if (clazz.equals(ProjectWordListModel.class)) {
            return ProjectWordListModelRealmProxy.getFieldNames();
        } else if (clazz.equals(PageDataItem.class)) {
            return PageDataItemRealmProxy.getFieldNames();
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            return IndexLevelItemBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            return ItemsArticleEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(StrokeWordRModel.class)) {
            return StrokeWordRModelRealmProxy.getFieldNames();
        } else if (clazz.equals(TitleContentEntity.class)) {
            return TitleContentEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(SpellWordRModel.class)) {
            return SpellWordRModelRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.getFieldNames();
        } else if (clazz.equals(PageMetaBean.class)) {
            return PageMetaBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(PageLink.class)) {
            return PageLinkRealmProxy.getFieldNames();
        } else if (clazz.equals(IndexLevelModel.class)) {
            return IndexLevelModelRealmProxy.getFieldNames();
        } else if (clazz.equals(PageLettersItem.class)) {
            return PageLettersItemRealmProxy.getFieldNames();
        } else if (clazz.equals(CatalogListEntity.class)) {
            return CatalogListEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(PageEntity.class)) {
            return PageEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(SpellWordListModel.class)) {
            return SpellWordListModelRealmProxy.getFieldNames();
        } else if (clazz.equals(ArticleEntity.class)) {
            return ArticleEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            return ItemsWmDiscriminateEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(StrokeWordListModel.class)) {
            return StrokeWordListModelRealmProxy.getFieldNames();
        }
        // An unknown class yields no list, not an empty one: it throws here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Resolves the storage table name for a model class by asking its proxy. No name is computed
     * in this method, so changing a model's table name means changing its proxy, not this chain.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // The class check comes before any proxy is asked for a name.
        checkClass(clazz);
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            // IndexLevel3ItemBean is the first comparison, so resolving its table name takes a
            // single equals test.
            return IndexLevel3ItemBeanRealmProxy.getTableName();
        } else if (clazz.equals(PagesLettersEntity.class)) {
            return PagesLettersEntityRealmProxy.getTableName();
        } else if (clazz.equals(ProjectWordRModel.class)) {
            return ProjectWordRModelRealmProxy.getTableName();
        } else if (clazz.equals(PagesListEntity.class)) {
            return PagesListEntityRealmProxy.getTableName();
        } else if (clazz.equals(CatalogEntity.class)) {
            return CatalogEntityRealmProxy.getTableName();
        } else if (clazz.equals(PageDataDetail.class)) {
            return PageDataDetailRealmProxy.getTableName();
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            return WordMistakeDiscriminateEntityRealmProxy.getTableName();
        } else if (clazz.equals(IndexLevel3Model.class)) {
            return IndexLevel3ModelRealmProxy.getTableName();
        } else if (clazz.equals(ProjectWordListModel.class)) {
            return ProjectWordListModelRealmProxy.getTableName();
        } else if (clazz.equals(PageDataItem.class)) {
            return PageDataItemRealmProxy.getTableName();
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            return IndexLevelItemBeanRealmProxy.getTableName();
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            return ItemsArticleEntityRealmProxy.getTableName();
        } else if (clazz.equals(StrokeWordRModel.class)) {
            return StrokeWordRModelRealmProxy.getTableName();
        } else if (clazz.equals(TitleContentEntity.class)) {
            return TitleContentEntityRealmProxy.getTableName();
        } else if (clazz.equals(SpellWordRModel.class)) {
            return SpellWordRModelRealmProxy.getTableName();
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.getTableName();
        } else if (clazz.equals(PageMetaBean.class)) {
            return PageMetaBeanRealmProxy.getTableName();
        } else if (clazz.equals(PageLink.class)) {
            return PageLinkRealmProxy.getTableName();
        } else if (clazz.equals(IndexLevelModel.class)) {
            return IndexLevelModelRealmProxy.getTableName();
        } else if (clazz.equals(PageLettersItem.class)) {
            return PageLettersItemRealmProxy.getTableName();
        } else if (clazz.equals(CatalogListEntity.class)) {
            return CatalogListEntityRealmProxy.getTableName();
        } else if (clazz.equals(PageEntity.class)) {
            return PageEntityRealmProxy.getTableName();
        } else if (clazz.equals(SpellWordListModel.class)) {
            return SpellWordListModelRealmProxy.getTableName();
        } else if (clazz.equals(ArticleEntity.class)) {
            return ArticleEntityRealmProxy.getTableName();
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            return ItemsWmDiscriminateEntityRealmProxy.getTableName();
        } else if (clazz.equals(StrokeWordListModel.class)) {
            return StrokeWordListModelRealmProxy.getTableName();
        }
        // A class with no branch gets no table name and ends in the missing-proxy exception.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy object for an existing row. The caller's realm, row, column info,
     * default-value flag and excluded fields are put into the shared object context first. Then
     * the matching proxy's no-argument constructor runs, and the context is emptied again before
     * the method returns or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block, so the finally block always clears the same
        // instance that was filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. If it is some other type,
            // the ClassCastException is raised inside the try, so the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context is filled but still inside the try. A
            // rejected class therefore cannot leave the realm, row or column info behind in the
            // context.
            checkClass(clazz);
            if (clazz.equals(IndexLevel3ItemBean.class)) {
                // The proxy constructors take no arguments, so anything a new proxy needs about
                // its row has to come from the context filled above; that is why filling the
                // context comes first. clazz.cast succeeds because each proxy is a subclass of its
                // model class, the same relationship copyOrUpdate relies on when it reads
                // getSuperclass.
                return clazz.cast(new IndexLevel3ItemBeanRealmProxy());
            } else if (clazz.equals(PagesLettersEntity.class)) {
                return clazz.cast(new PagesLettersEntityRealmProxy());
            } else if (clazz.equals(ProjectWordRModel.class)) {
                return clazz.cast(new ProjectWordRModelRealmProxy());
            } else if (clazz.equals(PagesListEntity.class)) {
                return clazz.cast(new PagesListEntityRealmProxy());
            } else if (clazz.equals(CatalogEntity.class)) {
                return clazz.cast(new CatalogEntityRealmProxy());
            } else if (clazz.equals(PageDataDetail.class)) {
                return clazz.cast(new PageDataDetailRealmProxy());
            } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
                return clazz.cast(new WordMistakeDiscriminateEntityRealmProxy());
            } else if (clazz.equals(IndexLevel3Model.class)) {
                return clazz.cast(new IndexLevel3ModelRealmProxy());
            } else if (clazz.equals(ProjectWordListModel.class)) {
                return clazz.cast(new ProjectWordListModelRealmProxy());
            } else if (clazz.equals(PageDataItem.class)) {
                return clazz.cast(new PageDataItemRealmProxy());
            } else if (clazz.equals(IndexLevelItemBean.class)) {
                return clazz.cast(new IndexLevelItemBeanRealmProxy());
            } else if (clazz.equals(ItemsArticleEntity.class)) {
                return clazz.cast(new ItemsArticleEntityRealmProxy());
            } else if (clazz.equals(StrokeWordRModel.class)) {
                return clazz.cast(new StrokeWordRModelRealmProxy());
            } else if (clazz.equals(TitleContentEntity.class)) {
                return clazz.cast(new TitleContentEntityRealmProxy());
            } else if (clazz.equals(SpellWordRModel.class)) {
                return clazz.cast(new SpellWordRModelRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                // For RealmString.class, fifteen comparisons fail before a RealmStringRealmProxy
                // is built, and it is built while the context still holds this call's row.
                return clazz.cast(new RealmStringRealmProxy());
            } else if (clazz.equals(PageMetaBean.class)) {
                return clazz.cast(new PageMetaBeanRealmProxy());
            } else if (clazz.equals(PageLink.class)) {
                return clazz.cast(new PageLinkRealmProxy());
            } else if (clazz.equals(IndexLevelModel.class)) {
                return clazz.cast(new IndexLevelModelRealmProxy());
            } else if (clazz.equals(PageLettersItem.class)) {
                return clazz.cast(new PageLettersItemRealmProxy());
            } else if (clazz.equals(CatalogListEntity.class)) {
                return clazz.cast(new CatalogListEntityRealmProxy());
            } else if (clazz.equals(PageEntity.class)) {
                return clazz.cast(new PageEntityRealmProxy());
            } else if (clazz.equals(SpellWordListModel.class)) {
                return clazz.cast(new SpellWordListModelRealmProxy());
            } else if (clazz.equals(ArticleEntity.class)) {
                return clazz.cast(new ArticleEntityRealmProxy());
            } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
                return clazz.cast(new ItemsWmDiscriminateEntityRealmProxy());
            } else if (clazz.equals(StrokeWordListModel.class)) {
                // StrokeWordListModel is reached only after twenty-five failed comparisons, which
                // is the longest path through this chain.
                return clazz.cast(new StrokeWordListModelRealmProxy());
            } else {
                // A class absent from every branch throws here, and the finally block below still
                // clears the context before the exception leaves.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit keeps one call's realm and row from being seen by the next
            // proxy constructed through the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call. It holds 26 classes and cannot change after
     * class loading.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Because the same set object is returned each time, a caller can hold on to it and keep
        // reading it without calling again.
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates a stored copy when update is true, through the proxy for
     * obj's model class. The update flag and cache are forwarded unchanged, so what is stored in
     * cache is decided by the proxy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();

        // The class comes from the object and no class check is called. For a managed
        // ArticleEntity, obj is an ArticleEntityRealmProxy, so the instanceof test is true and
        // getSuperclass gives ArticleEntity.class, which matches the twenty-fourth comparison. An
        // unmanaged ArticleEntity skips the superclass step and reaches the same branch. A null
        // obj fails the instanceof test and then throws NullPointerException at getClass.
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            // The cast to the model type always agrees with the branch just taken. clazz.cast on
            // the result then checks that the proxy really returned an instance of that class.
            return clazz.cast(IndexLevel3ItemBeanRealmProxy.copyOrUpdate(realm, (IndexLevel3ItemBean) obj, update, cache));
        } else if (clazz.equals(PagesLettersEntity.class)) {
            return clazz.cast(PagesLettersEntityRealmProxy.copyOrUpdate(realm, (PagesLettersEntity) obj, update, cache));
        } else if (clazz.equals(ProjectWordRModel.class)) {
            return clazz.cast(ProjectWordRModelRealmProxy.copyOrUpdate(realm, (ProjectWordRModel) obj, update, cache));
        } else if (clazz.equals(PagesListEntity.class)) {
            return clazz.cast(PagesListEntityRealmProxy.copyOrUpdate(realm, (PagesListEntity) obj, update, cache));
        } else if (clazz.equals(CatalogEntity.class)) {
            return clazz.cast(CatalogEntityRealmProxy.copyOrUpdate(realm, (CatalogEntity) obj, update, cache));
        } else if (clazz.equals(PageDataDetail.class)) {
            return clazz.cast(PageDataDetailRealmProxy.copyOrUpdate(realm, (PageDataDetail) obj, update, cache));
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            return clazz.cast(WordMistakeDiscriminateEntityRealmProxy.copyOrUpdate(realm, (WordMistakeDiscriminateEntity) obj, update, cache));
        } else if (clazz.equals(IndexLevel3Model.class)) {
            return clazz.cast(IndexLevel3ModelRealmProxy.copyOrUpdate(realm, (IndexLevel3Model) obj, update, cache));
        } else if (clazz.equals(ProjectWordListModel.class)) {
            return clazz.cast(ProjectWordListModelRealmProxy.copyOrUpdate(realm, (ProjectWordListModel) obj, update, cache));
        } else if (clazz.equals(PageDataItem.class)) {
            return clazz.cast(PageDataItemRealmProxy.copyOrUpdate(realm, (PageDataItem) obj, update, cache));
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            return clazz.cast(IndexLevelItemBeanRealmProxy.copyOrUpdate(realm, (IndexLevelItemBean) obj, update, cache));
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            return clazz.cast(ItemsArticleEntityRealmProxy.copyOrUpdate(realm, (ItemsArticleEntity) obj, update, cache));
        } else if (clazz.equals(StrokeWordRModel.class)) {
            return clazz.cast(StrokeWordRModelRealmProxy.copyOrUpdate(realm, (StrokeWordRModel) obj, update, cache));
        } else if (clazz.equals(TitleContentEntity.class)) {
            return clazz.cast(TitleContentEntityRealmProxy.copyOrUpdate(realm, (TitleContentEntity) obj, update, cache));
        } else if (clazz.equals(SpellWordRModel.class)) {
            return clazz.cast(SpellWordRModelRealmProxy.copyOrUpdate(realm, (SpellWordRModel) obj, update, cache));
        } else if (clazz.equals(RealmString.class)) {
            // A RealmString is copied or updated by its own proxy, with the same update flag and
            // cache as every other branch.
            return clazz.cast(RealmStringRealmProxy.copyOrUpdate(realm, (RealmString) obj, update, cache));
        } else if (clazz.equals(PageMetaBean.class)) {
            return clazz.cast(PageMetaBeanRealmProxy.copyOrUpdate(realm, (PageMetaBean) obj, update, cache));
        } else if (clazz.equals(PageLink.class)) {
            return clazz.cast(PageLinkRealmProxy.copyOrUpdate(realm, (PageLink) obj, update, cache));
        } else if (clazz.equals(IndexLevelModel.class)) {
            return clazz.cast(IndexLevelModelRealmProxy.copyOrUpdate(realm, (IndexLevelModel) obj, update, cache));
        } else if (clazz.equals(PageLettersItem.class)) {
            return clazz.cast(PageLettersItemRealmProxy.copyOrUpdate(realm, (PageLettersItem) obj, update, cache));
        } else if (clazz.equals(CatalogListEntity.class)) {
            return clazz.cast(CatalogListEntityRealmProxy.copyOrUpdate(realm, (CatalogListEntity) obj, update, cache));
        } else if (clazz.equals(PageEntity.class)) {
            return clazz.cast(PageEntityRealmProxy.copyOrUpdate(realm, (PageEntity) obj, update, cache));
        } else if (clazz.equals(SpellWordListModel.class)) {
            return clazz.cast(SpellWordListModelRealmProxy.copyOrUpdate(realm, (SpellWordListModel) obj, update, cache));
        } else if (clazz.equals(ArticleEntity.class)) {
            return clazz.cast(ArticleEntityRealmProxy.copyOrUpdate(realm, (ArticleEntity) obj, update, cache));
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            return clazz.cast(ItemsWmDiscriminateEntityRealmProxy.copyOrUpdate(realm, (ItemsWmDiscriminateEntity) obj, update, cache));
        } else if (clazz.equals(StrokeWordListModel.class)) {
            return clazz.cast(StrokeWordListModelRealmProxy.copyOrUpdate(realm, (StrokeWordListModel) obj, update, cache));
        } else {
            // An object whose class is not one of the 26 models, or that is a subclass of one,
            // throws here without touching realm.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into realm through its class's proxy and returns nothing. cache is the
     * caller's map of objects to Long values, passed through as-is so several calls can share it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>)object.getClass().getSuperclass()
                : (Class<RealmModel>)object.getClass();

        // As in copyOrUpdate, a managed object is matched by its superclass. A managed
        // PageMetaBean reports its proxy class, getSuperclass gives PageMetaBean.class, and the
        // seventeenth comparison selects PageMetaBeanRealmProxy.insert.
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            IndexLevel3ItemBeanRealmProxy.insert(realm, (IndexLevel3ItemBean) object, cache);
        } else if (clazz.equals(PagesLettersEntity.class)) {
            PagesLettersEntityRealmProxy.insert(realm, (PagesLettersEntity) object, cache);
        } else if (clazz.equals(ProjectWordRModel.class)) {
            ProjectWordRModelRealmProxy.insert(realm, (ProjectWordRModel) object, cache);
        } else if (clazz.equals(PagesListEntity.class)) {
            PagesListEntityRealmProxy.insert(realm, (PagesListEntity) object, cache);
        } else if (clazz.equals(CatalogEntity.class)) {
            CatalogEntityRealmProxy.insert(realm, (CatalogEntity) object, cache);
        } else if (clazz.equals(PageDataDetail.class)) {
            PageDataDetailRealmProxy.insert(realm, (PageDataDetail) object, cache);
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            WordMistakeDiscriminateEntityRealmProxy.insert(realm, (WordMistakeDiscriminateEntity) object, cache);
        } else if (clazz.equals(IndexLevel3Model.class)) {
            IndexLevel3ModelRealmProxy.insert(realm, (IndexLevel3Model) object, cache);
        } else if (clazz.equals(ProjectWordListModel.class)) {
            ProjectWordListModelRealmProxy.insert(realm, (ProjectWordListModel) object, cache);
        } else if (clazz.equals(PageDataItem.class)) {
            PageDataItemRealmProxy.insert(realm, (PageDataItem) object, cache);
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            IndexLevelItemBeanRealmProxy.insert(realm, (IndexLevelItemBean) object, cache);
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            ItemsArticleEntityRealmProxy.insert(realm, (ItemsArticleEntity) object, cache);
        } else if (clazz.equals(StrokeWordRModel.class)) {
            StrokeWordRModelRealmProxy.insert(realm, (StrokeWordRModel) object, cache);
        } else if (clazz.equals(TitleContentEntity.class)) {
            TitleContentEntityRealmProxy.insert(realm, (TitleContentEntity) object, cache);
        } else if (clazz.equals(SpellWordRModel.class)) {
            SpellWordRModelRealmProxy.insert(realm, (SpellWordRModel) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString goes through the same single-object path, with no special handling in
            // this method.
            RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(PageMetaBean.class)) {
            PageMetaBeanRealmProxy.insert(realm, (PageMetaBean) object, cache);
        } else if (clazz.equals(PageLink.class)) {
            PageLinkRealmProxy.insert(realm, (PageLink) object, cache);
        } else if (clazz.equals(IndexLevelModel.class)) {
            IndexLevelModelRealmProxy.insert(realm, (IndexLevelModel) object, cache);
        } else if (clazz.equals(PageLettersItem.class)) {
            PageLettersItemRealmProxy.insert(realm, (PageLettersItem) object, cache);
        } else if (clazz.equals(CatalogListEntity.class)) {
            CatalogListEntityRealmProxy.insert(realm, (CatalogListEntity) object, cache);
        } else if (clazz.equals(PageEntity.class)) {
            PageEntityRealmProxy.insert(realm, (PageEntity) object, cache);
        } else if (clazz.equals(SpellWordListModel.class)) {
            SpellWordListModelRealmProxy.insert(realm, (SpellWordListModel) object, cache);
        } else if (clazz.equals(ArticleEntity.class)) {
            ArticleEntityRealmProxy.insert(realm, (ArticleEntity) object, cache);
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            ItemsWmDiscriminateEntityRealmProxy.insert(realm, (ItemsWmDiscriminateEntity) object, cache);
        } else if (clazz.equals(StrokeWordListModel.class)) {
            StrokeWordListModelRealmProxy.insert(realm, (StrokeWordListModel) object, cache);
        } else {
            // No class check runs before this chain, so an unknown class is detected only here,
            // after all 26 comparisons have failed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of objects. The first element goes to the single-object insert; if
     * more remain, the same iterator goes to that proxy's bulk insert. The proxy chosen from the
     * first element's runtime class therefore handles the whole collection.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both stages, so the bulk call resumes right after the element
        // consumed below and never sees that element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // A fresh cache is created for each call, with an initial capacity equal to the collection
        // size, for example 40 for 40 objects. The same map is passed to both stages, so entries
        // recorded for the first element are visible while the rest are written.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called and nothing is thrown, whatever
        // the collection's element type.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                    ? (Class<RealmModel>)object.getClass().getSuperclass()
                    : (Class<RealmModel>)object.getClass();

            // Only the first element's class is examined. With three PageLink objects, the first
            // goes to PageLinkRealmProxy.insert(realm, object, cache) and the other two to
            // PageLinkRealmProxy.insert(realm, iterator, cache).
            if (clazz.equals(IndexLevel3ItemBean.class)) {
                IndexLevel3ItemBeanRealmProxy.insert(realm, (IndexLevel3ItemBean) object, cache);
            } else if (clazz.equals(PagesLettersEntity.class)) {
                PagesLettersEntityRealmProxy.insert(realm, (PagesLettersEntity) object, cache);
            } else if (clazz.equals(ProjectWordRModel.class)) {
                ProjectWordRModelRealmProxy.insert(realm, (ProjectWordRModel) object, cache);
            } else if (clazz.equals(PagesListEntity.class)) {
                PagesListEntityRealmProxy.insert(realm, (PagesListEntity) object, cache);
            } else if (clazz.equals(CatalogEntity.class)) {
                CatalogEntityRealmProxy.insert(realm, (CatalogEntity) object, cache);
            } else if (clazz.equals(PageDataDetail.class)) {
                PageDataDetailRealmProxy.insert(realm, (PageDataDetail) object, cache);
            } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
                WordMistakeDiscriminateEntityRealmProxy.insert(realm, (WordMistakeDiscriminateEntity) object, cache);
            } else if (clazz.equals(IndexLevel3Model.class)) {
                IndexLevel3ModelRealmProxy.insert(realm, (IndexLevel3Model) object, cache);
            } else if (clazz.equals(ProjectWordListModel.class)) {
                ProjectWordListModelRealmProxy.insert(realm, (ProjectWordListModel) object, cache);
            } else if (clazz.equals(PageDataItem.class)) {
                PageDataItemRealmProxy.insert(realm, (PageDataItem) object, cache);
            } else if (clazz.equals(IndexLevelItemBean.class)) {
                IndexLevelItemBeanRealmProxy.insert(realm, (IndexLevelItemBean) object, cache);
            } else if (clazz.equals(ItemsArticleEntity.class)) {
                ItemsArticleEntityRealmProxy.insert(realm, (ItemsArticleEntity) object, cache);
            } else if (clazz.equals(StrokeWordRModel.class)) {
                StrokeWordRModelRealmProxy.insert(realm, (StrokeWordRModel) object, cache);
            } else if (clazz.equals(TitleContentEntity.class)) {
                TitleContentEntityRealmProxy.insert(realm, (TitleContentEntity) object, cache);
            } else if (clazz.equals(SpellWordRModel.class)) {
                SpellWordRModelRealmProxy.insert(realm, (SpellWordRModel) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                // If the first element is a RealmString, RealmStringRealmProxy handles it here and
                // also receives the iterator for every later element.
                RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(PageMetaBean.class)) {
                PageMetaBeanRealmProxy.insert(realm, (PageMetaBean) object, cache);
            } else if (clazz.equals(PageLink.class)) {
                PageLinkRealmProxy.insert(realm, (PageLink) object, cache);
            } else if (clazz.equals(IndexLevelModel.class)) {
                IndexLevelModelRealmProxy.insert(realm, (IndexLevelModel) object, cache);
            } else if (clazz.equals(PageLettersItem.class)) {
                PageLettersItemRealmProxy.insert(realm, (PageLettersItem) object, cache);
            } else if (clazz.equals(CatalogListEntity.class)) {
                CatalogListEntityRealmProxy.insert(realm, (CatalogListEntity) object, cache);
            } else if (clazz.equals(PageEntity.class)) {
                PageEntityRealmProxy.insert(realm, (PageEntity) object, cache);
            } else if (clazz.equals(SpellWordListModel.class)) {
                SpellWordListModelRealmProxy.insert(realm, (SpellWordListModel) object, cache);
            } else if (clazz.equals(ArticleEntity.class)) {
                ArticleEntityRealmProxy.insert(realm, (ArticleEntity) object, cache);
            } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
                ItemsWmDiscriminateEntityRealmProxy.insert(realm, (ItemsWmDiscriminateEntity) object, cache);
            } else if (clazz.equals(StrokeWordListModel.class)) {
                StrokeWordListModelRealmProxy.insert(realm, (StrokeWordListModel) object, cache);
            } else {
                // When the first element's class is unknown, this throws before the iterator
                // advances again, so no element of the collection is written.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here, because hasNext is false after the first
            // element.
            if (iterator.hasNext()) {
                // This second chain repeats the comparisons on the same clazz. Keep it identical
                // to the first when adding a model; otherwise a class accepted above could throw
                // below after its first element has already been written.
                if (clazz.equals(IndexLevel3ItemBean.class)) {
                    IndexLevel3ItemBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PagesLettersEntity.class)) {
                    PagesLettersEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProjectWordRModel.class)) {
                    ProjectWordRModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PagesListEntity.class)) {
                    PagesListEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CatalogEntity.class)) {
                    CatalogEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PageDataDetail.class)) {
                    PageDataDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
                    WordMistakeDiscriminateEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IndexLevel3Model.class)) {
                    IndexLevel3ModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProjectWordListModel.class)) {
                    ProjectWordListModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PageDataItem.class)) {
                    PageDataItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IndexLevelItemBean.class)) {
                    IndexLevelItemBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemsArticleEntity.class)) {
                    ItemsArticleEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StrokeWordRModel.class)) {
                    StrokeWordRModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TitleContentEntity.class)) {
                    TitleContentEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SpellWordRModel.class)) {
                    SpellWordRModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PageMetaBean.class)) {
                    PageMetaBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PageLink.class)) {
                    PageLinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IndexLevelModel.class)) {
                    IndexLevelModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PageLettersItem.class)) {
                    PageLettersItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CatalogListEntity.class)) {
                    CatalogListEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PageEntity.class)) {
                    PageEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SpellWordListModel.class)) {
                    SpellWordListModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArticleEntity.class)) {
                    ArticleEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
                    ItemsWmDiscriminateEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StrokeWordListModel.class)) {
                    StrokeWordListModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    // With the two chains in step, clazz has already matched a branch above by the
                    // time this point is considered.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Uses the same dispatch as the single-object insert but calls each proxy's insertOrUpdate.
     * Whether an existing stored object is replaced or a new one is added is left to the proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<RealmModel>)obj.getClass().getSuperclass()
                : (Class<RealmModel>)obj.getClass();

        // A managed SpellWordRModel reports SpellWordRModelRealmProxy as its class. The instanceof
        // test sends it to getSuperclass, and SpellWordRModel.class stops the chain at the
        // fifteenth comparison.
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            IndexLevel3ItemBeanRealmProxy.insertOrUpdate(realm, (IndexLevel3ItemBean) obj, cache);
        } else if (clazz.equals(PagesLettersEntity.class)) {
            PagesLettersEntityRealmProxy.insertOrUpdate(realm, (PagesLettersEntity) obj, cache);
        } else if (clazz.equals(ProjectWordRModel.class)) {
            ProjectWordRModelRealmProxy.insertOrUpdate(realm, (ProjectWordRModel) obj, cache);
        } else if (clazz.equals(PagesListEntity.class)) {
            PagesListEntityRealmProxy.insertOrUpdate(realm, (PagesListEntity) obj, cache);
        } else if (clazz.equals(CatalogEntity.class)) {
            CatalogEntityRealmProxy.insertOrUpdate(realm, (CatalogEntity) obj, cache);
        } else if (clazz.equals(PageDataDetail.class)) {
            PageDataDetailRealmProxy.insertOrUpdate(realm, (PageDataDetail) obj, cache);
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            WordMistakeDiscriminateEntityRealmProxy.insertOrUpdate(realm, (WordMistakeDiscriminateEntity) obj, cache);
        } else if (clazz.equals(IndexLevel3Model.class)) {
            IndexLevel3ModelRealmProxy.insertOrUpdate(realm, (IndexLevel3Model) obj, cache);
        } else if (clazz.equals(ProjectWordListModel.class)) {
            ProjectWordListModelRealmProxy.insertOrUpdate(realm, (ProjectWordListModel) obj, cache);
        } else if (clazz.equals(PageDataItem.class)) {
            PageDataItemRealmProxy.insertOrUpdate(realm, (PageDataItem) obj, cache);
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            IndexLevelItemBeanRealmProxy.insertOrUpdate(realm, (IndexLevelItemBean) obj, cache);
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            ItemsArticleEntityRealmProxy.insertOrUpdate(realm, (ItemsArticleEntity) obj, cache);
        } else if (clazz.equals(StrokeWordRModel.class)) {
            StrokeWordRModelRealmProxy.insertOrUpdate(realm, (StrokeWordRModel) obj, cache);
        } else if (clazz.equals(TitleContentEntity.class)) {
            TitleContentEntityRealmProxy.insertOrUpdate(realm, (TitleContentEntity) obj, cache);
        } else if (clazz.equals(SpellWordRModel.class)) {
            SpellWordRModelRealmProxy.insertOrUpdate(realm, (SpellWordRModel) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString takes this branch for both managed and unmanaged instances, since both
            // resolve to RealmString.class above.
            RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(PageMetaBean.class)) {
            PageMetaBeanRealmProxy.insertOrUpdate(realm, (PageMetaBean) obj, cache);
        } else if (clazz.equals(PageLink.class)) {
            PageLinkRealmProxy.insertOrUpdate(realm, (PageLink) obj, cache);
        } else if (clazz.equals(IndexLevelModel.class)) {
            IndexLevelModelRealmProxy.insertOrUpdate(realm, (IndexLevelModel) obj, cache);
        } else if (clazz.equals(PageLettersItem.class)) {
            PageLettersItemRealmProxy.insertOrUpdate(realm, (PageLettersItem) obj, cache);
        } else if (clazz.equals(CatalogListEntity.class)) {
            CatalogListEntityRealmProxy.insertOrUpdate(realm, (CatalogListEntity) obj, cache);
        } else if (clazz.equals(PageEntity.class)) {
            PageEntityRealmProxy.insertOrUpdate(realm, (PageEntity) obj, cache);
        } else if (clazz.equals(SpellWordListModel.class)) {
            SpellWordListModelRealmProxy.insertOrUpdate(realm, (SpellWordListModel) obj, cache);
        } else if (clazz.equals(ArticleEntity.class)) {
            ArticleEntityRealmProxy.insertOrUpdate(realm, (ArticleEntity) obj, cache);
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            ItemsWmDiscriminateEntityRealmProxy.insertOrUpdate(realm, (ItemsWmDiscriminateEntity) obj, cache);
        } else if (clazz.equals(StrokeWordListModel.class)) {
            StrokeWordListModelRealmProxy.insertOrUpdate(realm, (StrokeWordListModel) obj, cache);
        } else {
            // An unknown class throws here without calling any proxy, so realm is not changed by
            // this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert step for step, with both stages calling insertOrUpdate. The
     * first element's class again picks one proxy for the whole collection, and one per-call cache
     * is shared by both stages.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // As in insert, the single iterator is what lets the bulk stage continue right after the
        // element handled first.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is sized to the collection and lives only for this call, so nothing recorded in
        // it carries over to a later insertOrUpdate.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection leaves realm unchanged and throws nothing.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                    ? (Class<RealmModel>)object.getClass().getSuperclass()
                    : (Class<RealmModel>)object.getClass();

            // The first element's runtime class, or its superclass when it is a proxy, picks the
            // branch. A managed CatalogEntity resolves to CatalogEntity.class and matches the
            // fifth comparison.
            if (clazz.equals(IndexLevel3ItemBean.class)) {
                IndexLevel3ItemBeanRealmProxy.insertOrUpdate(realm, (IndexLevel3ItemBean) object, cache);
            } else if (clazz.equals(PagesLettersEntity.class)) {
                PagesLettersEntityRealmProxy.insertOrUpdate(realm, (PagesLettersEntity) object, cache);
            } else if (clazz.equals(ProjectWordRModel.class)) {
                ProjectWordRModelRealmProxy.insertOrUpdate(realm, (ProjectWordRModel) object, cache);
            } else if (clazz.equals(PagesListEntity.class)) {
                PagesListEntityRealmProxy.insertOrUpdate(realm, (PagesListEntity) object, cache);
            } else if (clazz.equals(CatalogEntity.class)) {
                CatalogEntityRealmProxy.insertOrUpdate(realm, (CatalogEntity) object, cache);
            } else if (clazz.equals(PageDataDetail.class)) {
                PageDataDetailRealmProxy.insertOrUpdate(realm, (PageDataDetail) object, cache);
            } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
                WordMistakeDiscriminateEntityRealmProxy.insertOrUpdate(realm, (WordMistakeDiscriminateEntity) object, cache);
            } else if (clazz.equals(IndexLevel3Model.class)) {
                IndexLevel3ModelRealmProxy.insertOrUpdate(realm, (IndexLevel3Model) object, cache);
            } else if (clazz.equals(ProjectWordListModel.class)) {
                ProjectWordListModelRealmProxy.insertOrUpdate(realm, (ProjectWordListModel) object, cache);
            } else if (clazz.equals(PageDataItem.class)) {
                PageDataItemRealmProxy.insertOrUpdate(realm, (PageDataItem) object, cache);
            } else if (clazz.equals(IndexLevelItemBean.class)) {
                IndexLevelItemBeanRealmProxy.insertOrUpdate(realm, (IndexLevelItemBean) object, cache);
            } else if (clazz.equals(ItemsArticleEntity.class)) {
                ItemsArticleEntityRealmProxy.insertOrUpdate(realm, (ItemsArticleEntity) object, cache);
            } else if (clazz.equals(StrokeWordRModel.class)) {
                StrokeWordRModelRealmProxy.insertOrUpdate(realm, (StrokeWordRModel) object, cache);
            } else if (clazz.equals(TitleContentEntity.class)) {
                TitleContentEntityRealmProxy.insertOrUpdate(realm, (TitleContentEntity) object, cache);
            } else if (clazz.equals(SpellWordRModel.class)) {
                SpellWordRModelRealmProxy.insertOrUpdate(realm, (SpellWordRModel) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(PageMetaBean.class)) {
                PageMetaBeanRealmProxy.insertOrUpdate(realm, (PageMetaBean) object, cache);
            } else if (clazz.equals(PageLink.class)) {
                PageLinkRealmProxy.insertOrUpdate(realm, (PageLink) object, cache);
            } else if (clazz.equals(IndexLevelModel.class)) {
                IndexLevelModelRealmProxy.insertOrUpdate(realm, (IndexLevelModel) object, cache);
            } else if (clazz.equals(PageLettersItem.class)) {
                PageLettersItemRealmProxy.insertOrUpdate(realm, (PageLettersItem) object, cache);
            } else if (clazz.equals(CatalogListEntity.class)) {
                CatalogListEntityRealmProxy.insertOrUpdate(realm, (CatalogListEntity) object, cache);
            } else if (clazz.equals(PageEntity.class)) {
                PageEntityRealmProxy.insertOrUpdate(realm, (PageEntity) object, cache);
            } else if (clazz.equals(SpellWordListModel.class)) {
                SpellWordListModelRealmProxy.insertOrUpdate(realm, (SpellWordListModel) object, cache);
            } else if (clazz.equals(ArticleEntity.class)) {
                ArticleEntityRealmProxy.insertOrUpdate(realm, (ArticleEntity) object, cache);
            } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
                ItemsWmDiscriminateEntityRealmProxy.insertOrUpdate(realm, (ItemsWmDiscriminateEntity) object, cache);
            } else if (clazz.equals(StrokeWordListModel.class)) {
                StrokeWordListModelRealmProxy.insertOrUpdate(realm, (StrokeWordListModel) object, cache);
            } else {
                // An unrecognised first element throws before any write, so the rest of the
                // collection is never read.
                throw getMissingProxyClassException(clazz);
            }
            // With one element the method finishes after the single-object call.
            if (iterator.hasNext()) {
                // This chain must match the first one branch for branch so that the bulk call goes
                // to the same proxy that handled the first element.
                if (clazz.equals(IndexLevel3ItemBean.class)) {
                    IndexLevel3ItemBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PagesLettersEntity.class)) {
                    PagesLettersEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProjectWordRModel.class)) {
                    ProjectWordRModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PagesListEntity.class)) {
                    PagesListEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CatalogEntity.class)) {
                    CatalogEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PageDataDetail.class)) {
                    PageDataDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
                    WordMistakeDiscriminateEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IndexLevel3Model.class)) {
                    IndexLevel3ModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProjectWordListModel.class)) {
                    ProjectWordListModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PageDataItem.class)) {
                    PageDataItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IndexLevelItemBean.class)) {
                    IndexLevelItemBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemsArticleEntity.class)) {
                    ItemsArticleEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StrokeWordRModel.class)) {
                    StrokeWordRModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TitleContentEntity.class)) {
                    TitleContentEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpellWordRModel.class)) {
                    SpellWordRModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PageMetaBean.class)) {
                    PageMetaBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PageLink.class)) {
                    PageLinkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IndexLevelModel.class)) {
                    IndexLevelModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PageLettersItem.class)) {
                    PageLettersItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CatalogListEntity.class)) {
                    CatalogListEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PageEntity.class)) {
                    PageEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpellWordListModel.class)) {
                    SpellWordListModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ArticleEntity.class)) {
                    ArticleEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
                    ItemsWmDiscriminateEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StrokeWordListModel.class)) {
                    StrokeWordListModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Only reachable if this chain and the one above fall out of step for some
                    // class.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of the requested class from an already parsed JSONObject by
     * calling the proxy's createOrUpdateUsingJsonObject with the update flag. A JSONException
     * raised while the proxy reads fields reaches the caller unchanged, since nothing here catches
     * it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class check runs before json is looked at, so an unsupported class fails no matter
        // what the JSON contains.
        checkClass(clazz);

        // For IndexLevel3ItemBean.class the first comparison matches. json and update go straight
        // to its proxy, and clazz.cast types the result as the requested class.
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            return clazz.cast(IndexLevel3ItemBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PagesLettersEntity.class)) {
            return clazz.cast(PagesLettersEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProjectWordRModel.class)) {
            return clazz.cast(ProjectWordRModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PagesListEntity.class)) {
            return clazz.cast(PagesListEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CatalogEntity.class)) {
            return clazz.cast(CatalogEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageDataDetail.class)) {
            return clazz.cast(PageDataDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            return clazz.cast(WordMistakeDiscriminateEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IndexLevel3Model.class)) {
            return clazz.cast(IndexLevel3ModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProjectWordListModel.class)) {
            return clazz.cast(ProjectWordListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageDataItem.class)) {
            return clazz.cast(PageDataItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            return clazz.cast(IndexLevelItemBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            return clazz.cast(ItemsArticleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StrokeWordRModel.class)) {
            return clazz.cast(StrokeWordRModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TitleContentEntity.class)) {
            return clazz.cast(TitleContentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SpellWordRModel.class)) {
            return clazz.cast(SpellWordRModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is read from JSON by its own proxy, just as each of the other 25 classes
            // is.
            return clazz.cast(RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageMetaBean.class)) {
            return clazz.cast(PageMetaBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageLink.class)) {
            return clazz.cast(PageLinkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IndexLevelModel.class)) {
            return clazz.cast(IndexLevelModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageLettersItem.class)) {
            return clazz.cast(PageLettersItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CatalogListEntity.class)) {
            return clazz.cast(CatalogListEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageEntity.class)) {
            return clazz.cast(PageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SpellWordListModel.class)) {
            return clazz.cast(SpellWordListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ArticleEntity.class)) {
            return clazz.cast(ArticleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            return clazz.cast(ItemsWmDiscriminateEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StrokeWordListModel.class)) {
            return clazz.cast(StrokeWordListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unmatched class throws before json is read by any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from a streaming JsonReader through the proxy's
     * createUsingJsonStream. Unlike the JSONObject variant there is no update flag, and an
     * IOException from the reader reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checking the class first means an unsupported class fails before any token is taken from
        // reader.
        checkClass(clazz);

        // This method reads nothing itself, so the proxy sees reader exactly as the caller left
        // it.
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            return clazz.cast(IndexLevel3ItemBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PagesLettersEntity.class)) {
            return clazz.cast(PagesLettersEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProjectWordRModel.class)) {
            return clazz.cast(ProjectWordRModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PagesListEntity.class)) {
            return clazz.cast(PagesListEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CatalogEntity.class)) {
            return clazz.cast(CatalogEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageDataDetail.class)) {
            return clazz.cast(PageDataDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            return clazz.cast(WordMistakeDiscriminateEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IndexLevel3Model.class)) {
            return clazz.cast(IndexLevel3ModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProjectWordListModel.class)) {
            return clazz.cast(ProjectWordListModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageDataItem.class)) {
            return clazz.cast(PageDataItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            return clazz.cast(IndexLevelItemBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            return clazz.cast(ItemsArticleEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StrokeWordRModel.class)) {
            return clazz.cast(StrokeWordRModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TitleContentEntity.class)) {
            return clazz.cast(TitleContentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpellWordRModel.class)) {
            return clazz.cast(SpellWordRModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            // A RealmString arriving as a stream is handled by RealmStringRealmProxy, like any
            // other listed class.
            return clazz.cast(RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageMetaBean.class)) {
            return clazz.cast(PageMetaBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageLink.class)) {
            return clazz.cast(PageLinkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IndexLevelModel.class)) {
            return clazz.cast(IndexLevelModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageLettersItem.class)) {
            return clazz.cast(PageLettersItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CatalogListEntity.class)) {
            return clazz.cast(CatalogListEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageEntity.class)) {
            return clazz.cast(PageEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpellWordListModel.class)) {
            return clazz.cast(SpellWordListModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ArticleEntity.class)) {
            return clazz.cast(ArticleEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            return clazz.cast(ItemsWmDiscriminateEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StrokeWordListModel.class)) {
            return clazz.cast(StrokeWordListModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws with reader still unread by this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of an object, following references up to maxDepth. The proxy's
     * depth count starts at 0 for the object passed in. cache is keyed by source object, as its
     * type shows, and is forwarded for the proxy to fill.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // There is no instanceof test here. An unmanaged object yields its own superclass, which
        // matches a branch only if that superclass is itself one of the 26 models; otherwise the
        // missing-proxy exception follows. A null realmObject throws NullPointerException at
        // getClass. For example, a managed CatalogEntity arrives as a CatalogEntityRealmProxy,
        // getSuperclass gives CatalogEntity.class, and the fifth comparison calls its proxy with
        // depth 0 and the caller's maxDepth.
        if (clazz.equals(IndexLevel3ItemBean.class)) {
            // The starting depth is always the literal 0, so a caller cannot begin from another
            // depth through this method; only maxDepth is chosen by the caller.
            return clazz.cast(IndexLevel3ItemBeanRealmProxy.createDetachedCopy((IndexLevel3ItemBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PagesLettersEntity.class)) {
            return clazz.cast(PagesLettersEntityRealmProxy.createDetachedCopy((PagesLettersEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProjectWordRModel.class)) {
            return clazz.cast(ProjectWordRModelRealmProxy.createDetachedCopy((ProjectWordRModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PagesListEntity.class)) {
            return clazz.cast(PagesListEntityRealmProxy.createDetachedCopy((PagesListEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CatalogEntity.class)) {
            return clazz.cast(CatalogEntityRealmProxy.createDetachedCopy((CatalogEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PageDataDetail.class)) {
            return clazz.cast(PageDataDetailRealmProxy.createDetachedCopy((PageDataDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WordMistakeDiscriminateEntity.class)) {
            return clazz.cast(WordMistakeDiscriminateEntityRealmProxy.createDetachedCopy((WordMistakeDiscriminateEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IndexLevel3Model.class)) {
            return clazz.cast(IndexLevel3ModelRealmProxy.createDetachedCopy((IndexLevel3Model) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProjectWordListModel.class)) {
            return clazz.cast(ProjectWordListModelRealmProxy.createDetachedCopy((ProjectWordListModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PageDataItem.class)) {
            return clazz.cast(PageDataItemRealmProxy.createDetachedCopy((PageDataItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IndexLevelItemBean.class)) {
            return clazz.cast(IndexLevelItemBeanRealmProxy.createDetachedCopy((IndexLevelItemBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemsArticleEntity.class)) {
            return clazz.cast(ItemsArticleEntityRealmProxy.createDetachedCopy((ItemsArticleEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StrokeWordRModel.class)) {
            return clazz.cast(StrokeWordRModelRealmProxy.createDetachedCopy((StrokeWordRModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TitleContentEntity.class)) {
            return clazz.cast(TitleContentEntityRealmProxy.createDetachedCopy((TitleContentEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SpellWordRModel.class)) {
            return clazz.cast(SpellWordRModelRealmProxy.createDetachedCopy((SpellWordRModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            // A RealmString is copied by its own proxy with the same starting depth of 0 and the
            // same shared cache as every other class.
            return clazz.cast(RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PageMetaBean.class)) {
            return clazz.cast(PageMetaBeanRealmProxy.createDetachedCopy((PageMetaBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PageLink.class)) {
            return clazz.cast(PageLinkRealmProxy.createDetachedCopy((PageLink) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IndexLevelModel.class)) {
            return clazz.cast(IndexLevelModelRealmProxy.createDetachedCopy((IndexLevelModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PageLettersItem.class)) {
            return clazz.cast(PageLettersItemRealmProxy.createDetachedCopy((PageLettersItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CatalogListEntity.class)) {
            return clazz.cast(CatalogListEntityRealmProxy.createDetachedCopy((CatalogListEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PageEntity.class)) {
            return clazz.cast(PageEntityRealmProxy.createDetachedCopy((PageEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SpellWordListModel.class)) {
            return clazz.cast(SpellWordListModelRealmProxy.createDetachedCopy((SpellWordListModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ArticleEntity.class)) {
            return clazz.cast(ArticleEntityRealmProxy.createDetachedCopy((ArticleEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemsWmDiscriminateEntity.class)) {
            return clazz.cast(ItemsWmDiscriminateEntityRealmProxy.createDetachedCopy((ItemsWmDiscriminateEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StrokeWordListModel.class)) {
            return clazz.cast(StrokeWordListModelRealmProxy.createDetachedCopy((StrokeWordListModel) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the resolved class is none of the models, including when an unmanaged
            // object's superclass is not a model.
            throw getMissingProxyClassException(clazz);
        }
    }
    /**
     * Returns true on every call and depends on no argument or state.
     */
    @Override
    public boolean transformerApplied() { return true; }
}
