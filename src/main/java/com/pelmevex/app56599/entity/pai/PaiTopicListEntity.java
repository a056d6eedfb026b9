/*
 * Holds a topic-square tab's answer: a ret code and a list of TopicEntity rows, each with an id,
 * name, description and post count, all set and read through plain getter and setter pairs.
 */
package com.pelmevex.app56599.entity.pai;

import java.util.List;

/** The topics of a topic-square tab. */
public class PaiTopicListEntity {
    private int ret;
    private List<TopicEntity> data;

    public int getRet() { return ret; }
    public void setRet(int ret) { this.ret = ret; }
    public List<TopicEntity> getData() { return data; }
    public void setData(List<TopicEntity> data) { this.data = data; }

    /** One topic: its name, description and number of posts. */
    public static class TopicEntity {
        private int id;
        private String name;
        private String desc;
        /**
         * An int, so a missing post count reads 0.
         */
        private int num;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
    }
}
