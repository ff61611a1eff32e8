/*
 * Builds one person with a new gender, province and two local specialties, plus one day of
 * figures, and saves the person and the day in a single transaction. It then reloads both through
 * a second EntityManager and prints them with the ids of the person's references. Both
 * EntityManagers come from one factory, so the factory is closed last.
 */
import com.yn.zhwz.common.modules.base.entity.Area;
import com.yn.zhwz.common.modules.base.entity.Dfzyxx;
import com.yn.zhwz.common.modules.base.entity.PoliticsData;
import com.yn.zhwz.common.modules.base.entity.Ryxx;
import com.yn.zhwz.common.modules.base.entity.Zdx;
import com.yn.zhwz.common.modules.base.enums.PersonnelType;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Saves a person with a gender, a province and two local specialties, and a day of party-building
 * figures, then reads them back in a fresh EntityManager and prints them.
 */
public class Example {

    public static void main(String[] args) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("zhwz");

        Ryxx person = new Ryxx("张三", "张三（一班）");
        person.setIdCard("530102199001011234");
        person.setBirthdayTime(LocalDate.of(1990, 1, 1));
        person.setPersonnelType(PersonnelType.EX_SERVICEMEN);
        // Gender, province and specialties are new objects that are never persisted directly;
        // their ids print only if saving the person carries them along, as RyxxTest and
        // RyxxLocalSpecialtyTest expect.
        person.setGender(new Zdx());
        person.setProvince(new Area());
        person.addLocalSpecialty(new Dfzyxx());
        person.addLocalSpecialty(new Dfzyxx());
        PoliticsData day = new PoliticsData();
        day.setDailyNewspaperReading(new BigDecimal("128.5"));
        day.setAgencyDailyClick(42);

        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        em.persist(person);
        em.persist(day);
        em.getTransaction().commit();
        em.close();

        // A new EntityManager starts with an empty persistence context, so find reads the rows
        // back rather than returning the instance saved above.
        em = emf.createEntityManager();
        Ryxx read = em.find(Ryxx.class, person.getId());
        System.out.println(read);
        System.out.println("  gender Zdx id " + read.getGender().getId() + ", province Area id " + read.getProvince().getId());
        for (Dfzyxx item : read.getLocalSpecialty()) {
            System.out.println("  local specialty Dfzyxx id " + item.getId() + " of person " + item.getPersonnelInfo().getId());
        }
        System.out.println(em.find(PoliticsData.class, day.getId()));
        em.close();
        emf.close();
    }
}
