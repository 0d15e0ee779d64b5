/*
 * Holds one set of the five entity DAOs for a single session over a shared database. The
 * constructor copies each DAO's config from the map built by DaoMaster and gives each copy its own
 * identity scope of the requested type. It then builds the DAOs on those copies and registers them
 * by entity class. Because the configs are copies, clearing the identity cache here affects only
 * this session's DAOs.
 */
package com.mirirel.playitnsayit.entity.sentence;

import com.mirirel.playitnsayit.entity.word.ItemWordCard;
import com.mirirel.playitnsayit.entity.word.ItemWordCardDao;
import com.mirirel.playitnsayit.entity.word.ItemWordType;
import com.mirirel.playitnsayit.entity.word.ItemWordTypeDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configs; each one carries this session's identity cache.
     */
    private final DaoConfig itemPatternCardDaoConfig;
    private final DaoConfig itemPatternSentenceDaoConfig;
    private final DaoConfig itemPatternTypeDaoConfig;
    private final DaoConfig itemWordCardDaoConfig;
    private final DaoConfig itemWordTypeDaoConfig;

    private final ItemPatternCardDao itemPatternCardDao;
    private final ItemPatternSentenceDao itemPatternSentenceDao;
    private final ItemPatternTypeDao itemPatternTypeDao;
    private final ItemWordCardDao itemWordCardDao;
    private final ItemWordTypeDao itemWordTypeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone keeps the identity scope set up on the next line private to this session, since
        // the map's configs are shared by every session from one DaoMaster.
        itemPatternCardDaoConfig = daoConfigMap.get(ItemPatternCardDao.class).clone();
        itemPatternCardDaoConfig.initIdentityScope(type);

        itemPatternSentenceDaoConfig = daoConfigMap.get(ItemPatternSentenceDao.class).clone();
        itemPatternSentenceDaoConfig.initIdentityScope(type);

        itemPatternTypeDaoConfig = daoConfigMap.get(ItemPatternTypeDao.class).clone();
        itemPatternTypeDaoConfig.initIdentityScope(type);

        itemWordCardDaoConfig = daoConfigMap.get(ItemWordCardDao.class).clone();
        itemWordCardDaoConfig.initIdentityScope(type);

        itemWordTypeDaoConfig = daoConfigMap.get(ItemWordTypeDao.class).clone();
        itemWordTypeDaoConfig.initIdentityScope(type);

        // The session is passed in so DAOs such as ItemPatternCardDao can attach it to the
        // entities they load.
        itemPatternCardDao = new ItemPatternCardDao(itemPatternCardDaoConfig, this);
        itemPatternSentenceDao = new ItemPatternSentenceDao(itemPatternSentenceDaoConfig, this);
        itemPatternTypeDao = new ItemPatternTypeDao(itemPatternTypeDaoConfig, this);
        itemWordCardDao = new ItemWordCardDao(itemWordCardDaoConfig, this);
        itemWordTypeDao = new ItemWordTypeDao(itemWordTypeDaoConfig, this);

        // Registration lets the session's generic entity methods pick the right DAO from an
        // entity's class.
        registerDao(ItemPatternCard.class, itemPatternCardDao);
        registerDao(ItemPatternSentence.class, itemPatternSentenceDao);
        registerDao(ItemPatternType.class, itemPatternTypeDao);
        registerDao(ItemWordCard.class, itemWordCardDao);
        registerDao(ItemWordType.class, itemWordTypeDao);
    }
    
    /**
     * Empties the cached entities of all five DAOs, so later loads read rows from the database
     * again instead of returning previously cached objects.
     */
    public void clear() {
        itemPatternCardDaoConfig.clearIdentityScope();
        itemPatternSentenceDaoConfig.clearIdentityScope();
        itemPatternTypeDaoConfig.clearIdentityScope();
        itemWordCardDaoConfig.clearIdentityScope();
        itemWordTypeDaoConfig.clearIdentityScope();
    }

    public ItemPatternCardDao getItemPatternCardDao() {
        return itemPatternCardDao;
    }

    public ItemPatternSentenceDao getItemPatternSentenceDao() {
        return itemPatternSentenceDao;
    }

    public ItemPatternTypeDao getItemPatternTypeDao() {
        return itemPatternTypeDao;
    }

    public ItemWordCardDao getItemWordCardDao() {
        return itemWordCardDao;
    }

    public ItemWordTypeDao getItemWordTypeDao() {
        return itemWordTypeDao;
    }

}
