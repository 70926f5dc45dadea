/*
 * Holds a result envelope whose single DataBean describes one user (name, image, three counts and
 * a follow flag) plus a list of FindInfoListBean entries. Each FindInfoListBean carries one
 * record's text and counters and three lists of its own nested types: image rows, comment rows and
 * like rows. All four nested classes are static, every member is reached only through plain
 * getters and setters, and no method computes, validates or links values across levels, so counts
 * and lists can disagree. Unset objects read as null, unset numbers as 0 and unset booleans as
 * false.
 */
package com.evtator.dingzhi.xiaoniidingzhi.entity;

import java.util.List;

public class MyFollowingBean {

    /**
     * Defaults to false until setResult runs; no other member reads it.
     */
    private boolean Result;
    private String Code;
    private String Message;
    /**
     * A single DataBean rather than a list as in MakeSchemeBean, and null until setData is called.
     */
    private DataBean Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored DataBean itself, which is null when the envelope was never given one, so
     * nested reads need a check first.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so it can be built without a MyFollowingBean and holds no reference back to
     * the envelope.
     */
    public static class DataBean {

        private int UserID;
        private String UserName;
        /**
         * Typed Object at this level while the nested beans below keep CellPhone as a String, so a
         * value read here needs a check or cast before use as text.
         */
        private Object CellPhone;
        private String UserImg;
        /**
         * FindCount is kept independently of FindInfoList; nothing recomputes it from the list's
         * size, so a count of 5 with a 3-entry list is stored as given.
         */
        private int FindCount;
        /**
         * FollowCount and FansCount are plain ints with no range check; the name FollowCount
         * appears again on each FindInfoListBean as a separate field.
         */
        private int FollowCount;
        private int FansCount;
        private boolean IsFollow;
        /**
         * Null until set; the setter keeps the caller's list reference, so changes made to that
         * list afterwards are visible through getFindInfoList.
         */
        private List<FindInfoListBean> FindInfoList;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public Object getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(Object CellPhone) {
            this.CellPhone = CellPhone;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        public int getFindCount() {
            return FindCount;
        }

        public void setFindCount(int FindCount) {
            this.FindCount = FindCount;
        }

        public int getFollowCount() {
            return FollowCount;
        }

        public void setFollowCount(int FollowCount) {
            this.FollowCount = FollowCount;
        }

        public int getFansCount() {
            return FansCount;
        }

        public void setFansCount(int FansCount) {
            this.FansCount = FansCount;
        }

        /**
         * The prefix is added to a field already named IsFollow, giving isIsFollow, whose
         * JavaBeans property is isFollow.
         */
        public boolean isIsFollow() {
            return IsFollow;
        }

        public void setIsFollow(boolean IsFollow) {
            this.IsFollow = IsFollow;
        }

        public List<FindInfoListBean> getFindInfoList() {
            return FindInfoList;
        }

        public void setFindInfoList(List<FindInfoListBean> FindInfoList) {
            this.FindInfoList = FindInfoList;
        }

        /**
         * Static nested inside DataBean; each entry is one record in the user's list, with its own
         * user fields, counters and three child lists.
         */
        public static class FindInfoListBean {

            private String UserName;
            private String CellPhone;
            private String UserImg;
            private boolean IsLike;
            /**
             * Object-typed, so any value may be stored; FindTagNames just below is a String here,
             * unlike its Object type in MakeSchemeBean's DataBean.
             */
            private Object FindTagList;
            private String FindTagNames;
            private Object FindCategory;
            private int Type;
            private String IndustryName;
            private String Motto;
            private int FindID;
            /**
             * A single int CategoryID, whereas MakeSchemeBean's DataBean carries a CategoryIDs
             * string instead.
             */
            private int CategoryID;
            private String FindTitle;
            private String FindSubTitle;
            private String FindContent;
            private int LikeCount;
            private int EvaluateCount;
            /**
             * Both times stay as text exactly as set; nothing here parses or checks their format.
             */
            private String CreateTime;
            private String UpdateTime;
            private int SortID;
            private boolean IsDelete;
            private int CheckState;
            private String TagIDs;
            private int UserID;
            /**
             * An int rather than a boolean, so any integer can be stored.
             */
            private int IsOfficial;
            private String IndustryIDS;
            private String CategoryName;
            /**
             * The element type FindImgsBean here is the four-field class nested below, distinct
             * from the fourteen-field class with the same simple name in MakeSchemeBean, so
             * imports must name the intended one.
             */
            private List<FindImgsBean> FindImgs;
            /**
             * Comment and like rows are typed lists here, while MakeSchemeBean's DataBean keeps
             * the same two lists as wildcards; each is null until its setter runs.
             */
            private List<FindCommentListBean> FindCommentList;
            private List<FindLikeListBean> FindLikeList;
            /**
             * Declared after the lists, with setters that take lower-case parameters and assign
             * the fields directly; they are read through getFollowCount and isFollow.
             */
            private int FollowCount;
            private boolean IsFollow;

            public int getFollowCount() {
                return FollowCount;
            }

            public void setFollowCount(int followCount) {
                FollowCount = followCount;
            }

            /**
             * Named isFollow and setFollow rather than isIsFollow, so by JavaBeans rules this
             * property is follow while the enclosing DataBean's matching property is isFollow;
             * code that binds by property name must use the right name at each level.
             */
            public boolean isFollow() {
                return IsFollow;
            }

            public void setFollow(boolean follow) {
                IsFollow = follow;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getCellPhone() {
                return CellPhone;
            }

            public void setCellPhone(String CellPhone) {
                this.CellPhone = CellPhone;
            }

            public String getUserImg() {
                return UserImg;
            }

            public void setUserImg(String UserImg) {
                this.UserImg = UserImg;
            }

            public boolean isIsLike() {
                return IsLike;
            }

            public void setIsLike(boolean IsLike) {
                this.IsLike = IsLike;
            }

            public Object getFindTagList() {
                return FindTagList;
            }

            public void setFindTagList(Object FindTagList) {
                this.FindTagList = FindTagList;
            }

            public String getFindTagNames() {
                return FindTagNames;
            }

            public void setFindTagNames(String FindTagNames) {
                this.FindTagNames = FindTagNames;
            }

            public Object getFindCategory() {
                return FindCategory;
            }

            public void setFindCategory(Object FindCategory) {
                this.FindCategory = FindCategory;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getIndustryName() {
                return IndustryName;
            }

            public void setIndustryName(String IndustryName) {
                this.IndustryName = IndustryName;
            }

            public String getMotto() {
                return Motto;
            }

            public void setMotto(String Motto) {
                this.Motto = Motto;
            }

            public int getFindID() {
                return FindID;
            }

            public void setFindID(int FindID) {
                this.FindID = FindID;
            }

            public int getCategoryID() {
                return CategoryID;
            }

            public void setCategoryID(int CategoryID) {
                this.CategoryID = CategoryID;
            }

            public String getFindTitle() {
                return FindTitle;
            }

            public void setFindTitle(String FindTitle) {
                this.FindTitle = FindTitle;
            }

            public String getFindSubTitle() {
                return FindSubTitle;
            }

            public void setFindSubTitle(String FindSubTitle) {
                this.FindSubTitle = FindSubTitle;
            }

            public String getFindContent() {
                return FindContent;
            }

            public void setFindContent(String FindContent) {
                this.FindContent = FindContent;
            }

            public int getLikeCount() {
                return LikeCount;
            }

            public void setLikeCount(int LikeCount) {
                this.LikeCount = LikeCount;
            }

            public int getEvaluateCount() {
                return EvaluateCount;
            }

            public void setEvaluateCount(int EvaluateCount) {
                this.EvaluateCount = EvaluateCount;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public int getSortID() {
                return SortID;
            }

            public void setSortID(int SortID) {
                this.SortID = SortID;
            }

            public boolean isIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(boolean IsDelete) {
                this.IsDelete = IsDelete;
            }

            public int getCheckState() {
                return CheckState;
            }

            public void setCheckState(int CheckState) {
                this.CheckState = CheckState;
            }

            public String getTagIDs() {
                return TagIDs;
            }

            public void setTagIDs(String TagIDs) {
                this.TagIDs = TagIDs;
            }

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
            }

            public int getIsOfficial() {
                return IsOfficial;
            }

            public void setIsOfficial(int IsOfficial) {
                this.IsOfficial = IsOfficial;
            }

            public String getIndustryIDS() {
                return IndustryIDS;
            }

            public void setIndustryIDS(String IndustryIDS) {
                this.IndustryIDS = IndustryIDS;
            }

            /**
             * Returns the stored reference, possibly null, so callers should check before
             * iterating.
             */
            public List<FindImgsBean> getFindImgs() {
                return FindImgs;
            }

            public void setFindImgs(List<FindImgsBean> FindImgs) {
                this.FindImgs = FindImgs;
            }

            public List<FindCommentListBean> getFindCommentList() {
                return FindCommentList;
            }

            public void setFindCommentList(List<FindCommentListBean> FindCommentList) {
                this.FindCommentList = FindCommentList;
            }

            public List<FindLikeListBean> getFindLikeList() {
                return FindLikeList;
            }

            public void setFindLikeList(List<FindLikeListBean> FindLikeList) {
                this.FindLikeList = FindLikeList;
            }

            /**
             * Holds only a path, a size and an id; width and height are ints with no check, so 0
             * stands both for unset and for an actual zero.
             */
            public static class FindImgsBean {

                private String FilePath;
                private int ImgWidth;
                private int ImgHeight;
                private int ImgId;

                public int getImgId() {
                    return ImgId;
                }

                public void setImgId(int ImgId) {
                    this.ImgId = ImgId;
                }

                public String getFilePath() {
                    return FilePath;
                }

                public void setFilePath(String FilePath) {
                    this.FilePath = FilePath;
                }

                public int getImgWidth() {
                    return ImgWidth;
                }

                public void setImgWidth(int ImgWidth) {
                    this.ImgWidth = ImgWidth;
                }

                public int getImgHeight() {
                    return ImgHeight;
                }

                public void setImgHeight(int ImgHeight) {
                    this.ImgHeight = ImgHeight;
                }
            }

            /**
             * One comment row; it repeats its own FindID and user fields, and nothing checks that
             * FindID matches the enclosing entry's.
             */
            public static class FindCommentListBean {

                private int FindID;
                private int UserID;
                private String UserName;
                private String CellPhone;
                private String UserImg;
                private boolean IsDelete;
                private String Comment;
                private int CommentID;
                /**
                 * ReplyID and ReplyName are set independently; no method fills one from the other.
                 */
                private int ReplyID;
                private String ReplyName;
                /**
                 * Kept as text exactly as set, like the other time fields.
                 */
                private String CreateTime;
                /**
                 * IsCheck is an int, unlike the boolean IsDelete beside it, so values other than 0
                 * and 1 are stored as given.
                 */
                private int IsCheck;

                public String getUserName() {
                    return UserName;
                }

                public void setUserName(String UserName) {
                    this.UserName = UserName;
                }

                public String getCellPhone() {
                    return CellPhone;
                }

                public void setCellPhone(String CellPhone) {
                    this.CellPhone = CellPhone;
                }

                public String getUserImg() {
                    return UserImg;
                }

                public void setUserImg(String UserImg) {
                    this.UserImg = UserImg;
                }

                public String getReplyName() {
                    return ReplyName;
                }

                public void setReplyName(String ReplyName) {
                    this.ReplyName = ReplyName;
                }

                public int getCommentID() {
                    return CommentID;
                }

                public void setCommentID(int CommentID) {
                    this.CommentID = CommentID;
                }

                public int getFindID() {
                    return FindID;
                }

                public void setFindID(int FindID) {
                    this.FindID = FindID;
                }

                public int getUserID() {
                    return UserID;
                }

                public void setUserID(int UserID) {
                    this.UserID = UserID;
                }

                public String getComment() {
                    return Comment;
                }

                public void setComment(String Comment) {
                    this.Comment = Comment;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public int getReplyID() {
                    return ReplyID;
                }

                public void setReplyID(int ReplyID) {
                    this.ReplyID = ReplyID;
                }

                public int getIsCheck() {
                    return IsCheck;
                }

                public void setIsCheck(int IsCheck) {
                    this.IsCheck = IsCheck;
                }

                public boolean isIsDelete() {
                    return IsDelete;
                }

                public void setIsDelete(boolean IsDelete) {
                    this.IsDelete = IsDelete;
                }
            }

            /**
             * One like row with its own LikeID and SortID; nothing here reorders the list holding
             * these rows by SortID.
             */
            public static class FindLikeListBean {

                private int FindID;
                private int UserID;
                private String UserName;
                private String CellPhone;
                private String UserImg;
                private boolean IsDelete;
                private int LikeID;
                private int SortID;

                public String getUserName() {
                    return UserName;
                }

                public void setUserName(String UserName) {
                    this.UserName = UserName;
                }

                public String getCellPhone() {
                    return CellPhone;
                }

                public void setCellPhone(String CellPhone) {
                    this.CellPhone = CellPhone;
                }

                public String getUserImg() {
                    return UserImg;
                }

                public void setUserImg(String UserImg) {
                    this.UserImg = UserImg;
                }

                public int getLikeID() {
                    return LikeID;
                }

                public void setLikeID(int LikeID) {
                    this.LikeID = LikeID;
                }

                public int getFindID() {
                    return FindID;
                }

                public void setFindID(int FindID) {
                    this.FindID = FindID;
                }

                public int getUserID() {
                    return UserID;
                }

                public void setUserID(int UserID) {
                    this.UserID = UserID;
                }

                /**
                 * Follows the same prefix pattern as the other Is fields, so its JavaBeans
                 * property is isDelete.
                 */
                public boolean isIsDelete() {
                    return IsDelete;
                }

                public void setIsDelete(boolean IsDelete) {
                    this.IsDelete = IsDelete;
                }

                public int getSortID() {
                    return SortID;
                }

                public void setSortID(int SortID) {
                    this.SortID = SortID;
                }
            }
        }
    }
}
